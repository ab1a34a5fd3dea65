/*
 * Drawing layer backed by one android RenderNode. Callers set position, pivot, outline, shadow
 * colours, camera distance and mode on the node, call record to capture drawing commands into it,
 * then call draw to replay them onto a target canvas. Alpha, scale, shadow colours, camera
 * distance and mode are also cached in fields, so their getters answer without querying the node,
 * while getMatrix reads the node directly. Pending dirty flags are flushed by setOutline and
 * updateProperties.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

import androidx.fragment.app.u2ccu2cbu5d9;

import com.mbridge.msdk.config.dynamic.utils.image.u2c7u2cau2b3;

import drawing.DispatchHolder;
import drawing.MultiCallback;
import geometry.Offsets;
import graphics.AndroidCanvas;
import graphics.CanvasApi;
import graphics.CanvasHolder;
import graphics.Canvases;
import graphics.Color;
import graphics.ColorConversions;
import layout.IntSizes;
import unit.Density;
import unit.LayoutDirection;

public final class GraphicsLayerImpl implements GraphicsLayerApi {
    /**
     * Holds the AndroidCanvas whose internal canvas is swapped to the recording canvas during
     * record and then restored.
     */
    public final CanvasHolder drawCallbacks = new CanvasHolder();
    public float cameraDistance;
    public boolean isClipDirty;
    /**
     * Passed to the record block; its dispatch holder is filled with density, direction, layer,
     * size and canvas before each recording.
     */
    public final MultiCallback layerState = new MultiCallback();
    /**
     * Created on the first getMatrix call and reused on every call after that.
     */
    public Matrix matrix;
    public final RenderNode renderNode;
    public float alpha = 1.0f;
    public long ambientShadowColor = Color.DEFAULT;
    /**
     * Last mode passed to setLayerType; getLayerType returns this value, which starts at 0.
     */
    public int blendMode = 0;
    public boolean isDirty = false;
    /**
     * Fixed at 3; getDefaultLayerType returns it and setLayerType tests it.
     */
    public final int layerType = 3;
    /**
     * Result of IntSizes.toSize for the last size given to setPosition, handed to the dispatch
     * holder on each record call.
     */
    public long recordingSize = 0;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public long spotShadowColor = Color.DEFAULT;

    public GraphicsLayerImpl() {
        RenderNode renderNode = RenderNodeUtils.createRenderNode();
        this.renderNode = renderNode;
        u2c7u2cau2b3.ˈˑˋ(renderNode);
        // Mode 0 takes the default branch of applyLayerType, matching the initial blendMode of 0.
        applyLayerType(renderNode, 0);
        // Only the field is set here; the node does not receive this distance until
        // setCameraDistance runs.
        cameraDistance = 8.0f;
    }

    // Mode 1 and mode 2 get their own node setup; every other mode uses the default one.
    public static void applyLayerType(RenderNode renderNode, int i) {
        if (i == 1) {
            u2c7u2cau2b3.ˎʼˑ(renderNode);
            u2c7u2cau2b3.ˋˏˆ(renderNode);
        } else if (i != 2) {
            u2c7u2cau2b3.ˎˆʻ(renderNode);
            u2c7u2cau2b3.ˋˏˆ(renderNode);
        } else {
            u2c7u2cau2b3.ˎˆʻ(renderNode);
            u2c7u2cau2b3.ˇˋˁ(renderNode);
        }
    }

    /**
     * Each flag is cleared before its node call, so a second flush does nothing until a flag is
     * set again; both calls pass false.
     */
    public final void flushDirtyProperties() {
        if (isClipDirty) {
            isClipDirty = false;
            u2c7u2cau2b3.ˏʽˀ(renderNode, false);
        }
        if (isDirty) {
            isDirty = false;
            u2c7u2cau2b3.ˊʾˁ(renderNode, false);
        }
    }

    @Override
    public final void draw(CanvasApi canvas) {
        // Replays the node's last recorded commands, so record must have run for any content to
        // appear.
        Canvases.nativeCanvas(canvas).drawRenderNode(this.renderNode);
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    /**
     * Returns the mode most recently given to setLayerType, not the fixed value held in layerType.
     */
    @Override
    public final int getLayerType() {
        return this.blendMode;
    }

    @Override
    public final Matrix getMatrix() {
        // The same Matrix instance is returned on every call and overwritten each time, so a
        // caller that keeps it must copy it.
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public final float getRotationX() {
        // No field backs rotation or translation in this class; these getters report 0 whatever
        // the node holds.
        return 0.0f;
    }

    @Override
    public final float getRotationY() {
        return 0.0f;
    }

    @Override
    public final float getRotationZ() {
        return 0.0f;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final int getDefaultLayerType() {
        return this.layerType;
    }

    @Override
    public final float getTranslationX() {
        return 0.0f;
    }

    @Override
    public final float getTranslationY() {
        return 0.0f;
    }

    @Override
    public final float getTranslationZ() {
        return 0.0f;
    }

    @Override
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public final void record(Density density, LayoutDirection layoutDirection, GraphicsLayer graphicsLayer, u2ccu2cbu5d9 block) {
        MultiCallback multiCallback = this.layerState;
        RenderNode renderNode = this.renderNode;
        // beginRecording must be paired with endRecording, which the finally block guarantees even
        // if the block throws.
        RecordingCanvas beginRecording = renderNode.beginRecording();
        try {
            CanvasHolder canvasHolder = this.drawCallbacks;
            AndroidCanvas androidCanvas = canvasHolder.androidCanvas;
            // Remembered so the shared holder can be pointed back at its previous canvas once the
            // block finishes.
            Canvas canvas = androidCanvas.internalCanvas;
            // From here, drawing sent through the shared AndroidCanvas lands in this node's
            // recording.
            androidCanvas.internalCanvas = beginRecording;
            // Configured before the block runs, so drawing code sees the current density,
            // direction, layer, size and canvas.
            DispatchHolder dispatchHolder = multiCallback.dispatchHolder;
            dispatchHolder.setHandler(density);
            dispatchHolder.setCallback(layoutDirection);
            dispatchHolder.primary = graphicsLayer;
            dispatchHolder.setTimeout(this.recordingSize);
            dispatchHolder.setListener(androidCanvas);
            block.invoke(multiCallback);
            // Puts the previous canvas back, so later users of the shared holder no longer draw
            // into the finished recording.
            canvasHolder.androidCanvas.internalCanvas = canvas;
        } finally {
            renderNode.endRecording();
        }
    }

    @Override
    public final void resetAlpha() {
        // The cached field is reset together with the node, so getAlpha stays in step.
        this.alpha = 1.0f;
        u2c7u2cau2b3.ʾיʻ(this.renderNode);
    }

    @Override
    public final void resetElevation() {
        RenderNodeUtils.resetElevation(this.renderNode);
    }

    @Override
    public final void resetPivot() {
        u2c7u2cau2b3.ˋˉᐧ(this.renderNode);
    }

    @Override
    public final void resetRotationY() {
        RenderNodeUtils.resetRotationY(this.renderNode);
    }

    @Override
    public final void resetRotationZ() {
        RenderNodeUtils.resetRotationZ(this.renderNode);
    }

    @Override
    public final void resetScaleX() {
        // Field and node are reset together, so getScaleX returns 1 afterwards.
        this.scaleX = 1.0f;
        u2c7u2cau2b3.ʴˎʼ(this.renderNode);
    }

    @Override
    public final void resetScaleY() {
        this.scaleY = 1.0f;
        u2c7u2cau2b3.ˊʾˌ(this.renderNode);
    }

    @Override
    public final void resetShadowColor() {
        u2c7u2cau2b3.ˁʲ(this.renderNode);
    }

    @Override
    public final void resetTranslationX() {
        RenderNodeUtils.resetTranslationX(this.renderNode);
    }

    @Override
    public final void setAmbientShadowColor(long j) {
        // The packed long colour is kept for the getter; the node receives it converted to an ARGB
        // int.
        this.ambientShadowColor = j;
        RenderNodeUtils.setAmbientShadow(this.renderNode, ColorConversions.toArgb(j));
    }

    @Override
    public final void setLayerType(int i) {
        this.blendMode = i;
        // Because layerType is always 3, the condition yields i for every input: i=2 takes the
        // mode-2 branch, i=1 the mode-1 branch, and i=0 or i=5 the default branch.
        applyLayerType(this.renderNode, i != 1 && this.layerType == 3 ? i : 1);
    }

    @Override
    public final void setOutline(Outline outline, long j) {
        u2c7u2cau2b3.ʽˇʾ(this.renderNode, outline);
        // After the outline is applied, any pending dirty flags are flushed.
        flushDirtyProperties();
    }

    @Override
    public final void setPivot(long j) {
        // When this test on j holds, a single node call handles the pivot and the X/Y path is
        // skipped.
        if (androidx.media3.session.legacy.u2cau2cfu2be.ʴˎʼ(j)) {
            u2c7u2cau2b3.ʽʾˡ(this.renderNode);
            return;
        }
        RenderNode renderNode = this.renderNode;
        // Offsets unpacks the X and Y pivot coordinates from the packed long j.
        u2c7u2cau2b3.ʲˇʴ(renderNode, Offsets.getX(j));
        u2c7u2cau2b3.ˋˑᵔ(renderNode, Offsets.getY(j));
    }

    @Override
    public final void setPosition(int i, long j, int i2) {
        // Width sits in the high 32 bits of j and height in the low 32. For example, i=10, i2=20,
        // width 100 and height 50 give node bounds from 10,20 to 110,70.
        int i3 = (int) (j >> 32);
        RenderNodeUtils.applyPosition(this.renderNode, i, i2, i + i3, i2 + ((int) (j & 4294967295L)));
        // Stored so that the next record call passes it on to the dispatch holder.
        this.recordingSize = IntSizes.toSize(j);
    }

    @Override
    public final void setSpotShadowColor(long j) {
        this.spotShadowColor = j;
        RenderNodeUtils.setSpotShadow(this.renderNode, ColorConversions.toArgb(j));
    }

    @Override
    public final void setCameraDistance(float f) {
        this.cameraDistance = f;
        // Field and node are set together, so getCameraDistance matches the node.
        u2c7u2cau2b3.ʳʹˉ(this.renderNode, f);
    }

    @Override
    public final void updateProperties() {
        // Only flushes the dirty flags; no other property is pushed to the node here.
        flushDirtyProperties();
    }
}
