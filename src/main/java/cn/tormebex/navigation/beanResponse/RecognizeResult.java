/*
 * Holds one recognition hit as an integer label, a confidence value and a box given by its minimum
 * and maximum x and y. It is immutable once built.
 */
package cn.tormebex.navigation.beanResponse;

public class RecognizeResult {
    private int label;
    private double confidence;
    private double maxx;
    private double maxy;
    private double minx;
    private double miny;
    /**
     * Takes the maximum corner before the minimum one, maxx then maxy then minx then miny. Nothing
     * checks that the minimum values are below the maximum ones.
     */
    public RecognizeResult(int label,double confidence, double maxx, double maxy, double minx, double miny) {
        this.label = label;
        this.confidence = confidence;
        this.maxx = maxx;
        this.maxy = maxy;
        this.minx = minx;
        this.miny = miny;
    }

    public int getLabel() {
        return label;
    }

    public double getConfidence() {
        return confidence;
    }

    public double getMaxx() {
        return maxx;
    }

    public double getMaxy() {
        return maxy;
    }

    public double getMinx() {
        return minx;
    }

    public double getMiny() {
        return miny;
    }
}
