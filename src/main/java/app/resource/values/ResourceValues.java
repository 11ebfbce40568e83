/*
 * Holds three fixed integer resource values as public compile-time constants, with no other code.
 */
package app.resource.values;

public final class ResourceValues {

    public static final int firstResValue = 2131099747;

    public static final int secondResValue = 2131099748;

    public static final int thirdResValue = 2131099749;
}
