/*
 * Holds two fixed integer resource identifiers as public compile-time constants.
 */
package app.resource.ids;

public final class ResourceIds {

    public static final int firstResId = 2131165504;

    public static final int secondResId = 2131165505;
}
