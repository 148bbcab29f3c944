/*
 * Stand-in for Anko's AnkoInternals (not served here): starts cls with the pairs as extras.
 */
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {

    public static void internalStartActivity(Context context, Class<? extends Activity> cls, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, cls);
        for (Pair<String, ?> param : params) {
            intent.putExtra(param.getFirst(), (Serializable) param.getSecond());
        }
        context.startActivity(intent);
    }
}
