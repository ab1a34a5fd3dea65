// The app's names for appcompat's AppCompatDelegateImpl and its PanelFeatureState (served, but package-private and
// protected in appcompat 1.6.1, so the copies cannot name them): thin wrappers reaching the real members by reflection.
package androidx.appcompat.app

import android.view.Menu
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** An AppCompatDelegateImpl. */
class u2ccu2b4u2be(val delegate: Any) {
    /** mContext, mActionModeView, mSubDecor, mOverlayActionMode; mTempRect1/2 and mStatusGuard (read and written). */
    val ˊˑˉ get() = DelegateFields.get<android.content.Context>(delegate, "mContext")
    val ʿˋʲ get() = DelegateFields.get<android.view.View>(delegate, "mActionModeView")
    val ˎיʴ get() = DelegateFields.get<android.view.ViewGroup>(delegate, "mSubDecor")
    val ˉʴʿ get() = DelegateFields.get<Boolean>(delegate, "mOverlayActionMode")
    var ˊᐧʼ get() = DelegateFields.get<android.graphics.Rect>(delegate, "mTempRect1")
        set(value) = DelegateFields.set(delegate, "mTempRect1", value)
    var ˉˑˁ get() = DelegateFields.get<android.graphics.Rect>(delegate, "mTempRect2")
        set(value) = DelegateFields.set(delegate, "mTempRect2", value)
    var ˊˌʼ get() = DelegateFields.get<android.view.View>(delegate, "mStatusGuard")
        set(value) = DelegateFields.set(delegate, "mStatusGuard", value)

    private val impl: Class<*> = Class.forName("androidx.appcompat.app.AppCompatDelegateImpl")
    private val panelClass: Class<*> = Class.forName("androidx.appcompat.app.AppCompatDelegateImpl\$PanelFeatureState")

    /** mHasActionBar. */
    val ˉʾʻ: Boolean
        get() = field(impl, "mHasActionBar").getBoolean(delegate)

    /** mWindow. */
    val ˡᐧ: Window
        get() = field(impl, "mWindow").get(delegate) as Window

    /** mDestroyed. */
    val ˆˉʽ: Boolean
        get() = field(impl, "mDestroyed").getBoolean(delegate)

    /** mPanels, each panel wrapped. */
    val ˑˁᐧ: Array<u2bbu2d1u1427?>?
        get() = (field(impl, "mPanels").get(delegate) as Array<*>?)?.map { panel -> panel?.let { u2bbu2d1u1427(it) } }?.toTypedArray()

    /** callOnPanelClosed(featureId, panel, menu). */
    fun ˋˑᵔ(featureId: Int, panel: u2bbu2d1u1427, menu: Menu?) {
        impl.getDeclaredMethod("callOnPanelClosed", Int::class.javaPrimitiveType, panelClass, Menu::class.java)
            .apply { isAccessible = true }.invoke(delegate, featureId, panel.state, menu)
    }

    /** closePanel(panel, doCallback). */
    fun ʽʾˡ(panel: u2bbu2d1u1427, doCallback: Boolean) {
        impl.getDeclaredMethod("closePanel", panelClass, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(delegate, panel.state, doCallback)
    }
}

/** An AppCompatDelegateImpl.PanelFeatureState. */
class u2bbu2d1u1427(val state: Any) {
    /** menu. */
    val ˏˆˉ: MenuBuilder?
        get() = field(state.javaClass, "menu").get(state) as MenuBuilder?

    /** featureId. */
    val ʳˋˑ: Int
        get() = field(state.javaClass, "featureId").getInt(state)
}
