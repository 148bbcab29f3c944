/*
 * Stand-in for LitePal's LitePalSupport (not served here): the base of the app's stored entities.
 * The app calls none of its members.
 */
package org.litepal.crud;

public class LitePalSupport {
}
