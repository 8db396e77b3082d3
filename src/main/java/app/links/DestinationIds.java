package app.links;

/**
 * Navigation destination ids that MainActivity routes by (values pinned in res/values/public.xml).
 */
public abstract class DestinationIds {
    public static int homeDestination = 2131363734;
    public static int maintenanceDestination = 2131363733;
    public static int loginDestination = 2131363735;
}
