/*
 * Immutable record of one recognition result: an int label, a confidence and a box given by its
 * maximum and minimum x and y. The constructor sets all six values once and getters only read them
 * back; nothing checks that each minimum is below its maximum or what range confidence takes.
 */
package cn.tormebex.navigation.jsonBean;

public class RecognizeResult {
    private int label;
    private double confidence;
    private double maxx;
    private double maxy;
    private double minx;
    private double miny;

    public RecognizeResult(int label, double confidence, double maxx, double maxy, double minx, double miny) {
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
