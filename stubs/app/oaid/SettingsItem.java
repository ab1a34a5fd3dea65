// Stand-in for a renamed Huawei OAID settings constant holder whose field app.oaid.OaidSettingRunnable
// reads (an R8 class-initialization trigger; the value is unused).
package app.oaid;

public final class SettingsItem {
    public static int index;

    private SettingsItem() {}
}
