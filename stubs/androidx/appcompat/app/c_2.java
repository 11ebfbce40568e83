package androidx.appcompat.app;

/**
 * Stand-in for the support library's activity base class, under the name a minified build gives
 * it. The screens call only what android.app.Activity has, so it adds nothing.
 */
public class c_2 extends android.app.Activity {
}
