/*
 * Stand-in for the listener of the floating-window library the older floating player
 * (ui.service.FloatingStream) uses. No registry serves that library and the first commit knows
 * it only by its ProGuard names (package a.a.a.a.a), so the stand-in keeps those names. a() is
 * called when the user closes the floating window. Only the members the callers use.
 */
package a.a.a.a.a;

public interface b_2 {

    void a();
}
