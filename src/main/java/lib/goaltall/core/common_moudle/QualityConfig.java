/*
 * Holds face-capture quality thresholds as plain fields with getters and setters and no other
 * logic. Nothing here checks values or ranges, and a field never set keeps Java's default of 0.
 */
package lib.goaltall.core.common_moudle;

/**
 * 人脸采集的质量阈值：模糊度、光照、各部位遮挡和姿态角
 */
public class QualityConfig {
    /**
     * Blur threshold, a float like the illumination and occlusion values.
     */
    private float blur;// 模糊度
    /**
     * minIllum and maxIllum form a pair, but nothing here keeps minIllum at or below maxIllum.
     */
    private float minIllum;// 最小光照
    private float maxIllum;// 最大光照
    /**
     * Occlusion thresholds, one float per face region: both eyes, nose, mouseOcclusion, both
     * contours and chin, seven in all.
     */
    private float leftEyeOcclusion;
    private float rightEyeOcclusion;
    private float noseOcclusion;
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    /**
     * The three pose angles, pitch, yaw and roll, are whole numbers unlike the other thresholds,
     * so a fractional limit cannot be stored.
     */
    private int pitch;// 姿态角
    private int yaw;
    private int roll;

    public float getBlur() {
        return blur;
    }

    /**
     * Stores the value as given, with no clamping; the same holds for every setter here.
     */
    public void setBlur(float blur) {
        this.blur = blur;
    }

    public float getMinIllum() {
        return minIllum;
    }

    public void setMinIllum(float minIllum) {
        this.minIllum = minIllum;
    }

    public float getMaxIllum() {
        return maxIllum;
    }

    public void setMaxIllum(float maxIllum) {
        this.maxIllum = maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public void setLeftEyeOcclusion(float leftEyeOcclusion) {
        this.leftEyeOcclusion = leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public void setRightEyeOcclusion(float rightEyeOcclusion) {
        this.rightEyeOcclusion = rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public void setNoseOcclusion(float noseOcclusion) {
        this.noseOcclusion = noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public void setMouseOcclusion(float mouseOcclusion) {
        this.mouseOcclusion = mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public void setLeftContourOcclusion(float leftContourOcclusion) {
        this.leftContourOcclusion = leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public void setRightContourOcclusion(float rightContourOcclusion) {
        this.rightContourOcclusion = rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public void setChinOcclusion(float chinOcclusion) {
        this.chinOcclusion = chinOcclusion;
    }

    public int getPitch() {
        return pitch;
    }

    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public void setYaw(int yaw) {
        this.yaw = yaw;
    }

    public int getRoll() {
        return roll;
    }

    public void setRoll(int roll) {
        this.roll = roll;
    }
}
