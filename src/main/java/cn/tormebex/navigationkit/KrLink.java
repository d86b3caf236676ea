package cn.tormebex.navigationkit;

/**
 * An edge of the network handed to the native route planner (KrRoutePlanner.setAllEdge), beside
 * KrPOI. No Java code reads or sets its fields; they belong to the native library, which is not in
 * the tree.
 */
public class KrLink {
}
