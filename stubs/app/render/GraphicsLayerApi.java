// Stand-in for Compose's GraphicsLayerImpl interface (Compose is not in the build): the members app.render.GraphicsLayerImpl overrides.
package app.render;

public interface GraphicsLayerApi {
    void draw(graphics.CanvasApi canvas);
    float getAlpha();
    long getAmbientShadowColor();
    float getCameraDistance();
    int getLayerType();
    android.graphics.Matrix getMatrix();
    float getRotationX();
    float getRotationY();
    float getRotationZ();
    float getScaleX();
    float getScaleY();
    long getSpotShadowColor();
    int getDefaultLayerType();
    float getTranslationX();
    float getTranslationY();
    float getTranslationZ();
    boolean hasDisplayList();
    void record(unit.Density density, unit.LayoutDirection layoutDirection, GraphicsLayer graphicsLayer, androidx.fragment.app.u2ccu2cbu5d9 block);
    void resetAlpha();
    void resetElevation();
    void resetPivot();
    void resetRotationY();
    void resetRotationZ();
    void resetScaleX();
    void resetScaleY();
    void resetShadowColor();
    void resetTranslationX();
    void setAmbientShadowColor(long color);
    void setLayerType(int type);
    void setOutline(android.graphics.Outline outline, long size);
    void setPivot(long pivot);
    void setPosition(int x, long size, int y);
    void setSpotShadowColor(long color);
    void setCameraDistance(float distance);
    void updateProperties();
}
