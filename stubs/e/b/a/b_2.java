/*
 * Stand-in for XXPermissions' OnPermissionCallback (not served here): b gets the granted
 * permissions and whether all asked for are granted, a the denied ones.
 */
package e.b.a;

import java.util.List;

public interface b_2 {

    void b(List<String> permissions, boolean all);

    void a(List<String> permissions, boolean never);
}
