/*
 * Static one-line wrappers over platform APIs. Those that take a RenderNode serve
 * GraphicsLayerImpl: they create the node, set its bounds and shadow colours, and zero its
 * elevation, Y and Z rotation and X translation. The others cover app ops, audio offload, layout
 * styling, foreground services and force-dark.
 */
package app.render;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.apex.io.R;

public abstract class RenderNodeUtils {
    /**
     * Returns the app-op mode for picture-in-picture for the given uid under a fixed package name;
     * the NoThrow call reports the outcome as a mode instead of throwing.
     */
    public static int isPipOpAllowed(AppOpsManager appOpsManager, int i) {
        return appOpsManager.unsafeCheckOpNoThrow("android:picture_in_picture", i, "com.fenvivan.fenvivan");
    }

    public static void setOffload(AudioTrack.Builder builder, boolean z) {
        builder.setOffloadedPlayback(z);
    }

    /**
     * Uses the coordinatorLayoutStyle attribute as the default style and 0 as the default style
     * resource.
     */
    public static void saveCoordinatorStyle(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    /**
     * The third argument is a fixed foreground service type passed through as-is.
     */
    public static void startForegroundCompat(Service service, int i, Notification notification) {
        service.startForeground(i, notification, 2);
    }

    /**
     * Arguments are left, top, right and bottom; callers pass right and bottom already computed
     * from the size.
     */
    public static void applyPosition(RenderNode renderNode, int i, int i2, int i3, int i4) {
        renderNode.setPosition(i, i2, i3, i4);
    }

    public static void setSpotShadow(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    public static void setAmbientShadow(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void resetElevation(RenderNode renderNode) {
        renderNode.setElevation(0.0f);
    }

    public static void resetRotationZ(RenderNode renderNode) {
        renderNode.setRotationZ(0.0f);
    }

    public static void resetRotationY(RenderNode renderNode) {
        renderNode.setRotationY(0.0f);
    }

    public static void disallowForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void resetTranslationX(RenderNode renderNode) {
        renderNode.setTranslationX(0.0f);
    }

    /**
     * Each call builds a new node labelled "graphicsLayer"; nodes are never shared.
     */
    public static RenderNode createRenderNode() {
        return new RenderNode("graphicsLayer");
    }
}
