/*
 * libjGPSDataProcess: the native side of api/JniGPSDataProcess, as the old school-region walk
 * (ui/region/view/SchoolRegionDetailActivity) uses it. One object per JniGPSDataProcess holds the leg being
 * walked, from the current marked point to the next (getRouteInfo), and how far along it the walker is.
 * transLatLon puts a fix onto that leg, never behind the last one; it returns false, leaving the fix as it
 * is, when it has no leg or the walker has reached the leg's end, and the caller then hands the next leg.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>

#define ARRIVE_METRES 10 /* the caller takes a marked point within 10 m as reached */
#define METRES_PER_DEGREE 111319.5

typedef struct {
    int hasLeg;
    double lat, lon, headerLat, headerLon;
    double part; /* how far along the leg (0..1) the walker is */
} Gps;

static double metres(double lat1, double lon1, double lat2, double lon2) {
    return hypot((lon2 - lon1) * cos(lat1 * M_PI / 180), lat2 - lat1) * METRES_PER_DEGREE;
}

JNIEXPORT jlong JNICALL Java_cn_tormebex_navigation_api_JniGPSDataProcess_jniCreateNativeObject(JNIEnv *env, jclass cls) {
    return (jlong) (intptr_t) calloc(1, sizeof(Gps));
}

JNIEXPORT jboolean JNICALL Java_cn_tormebex_navigation_api_JniGPSDataProcess_jniTransLatLon(JNIEnv *env, jclass cls, jlong handle,
                                                                                           jdoubleArray arrlat, jdoubleArray arrlon) {
    Gps *g = (Gps *) (intptr_t) handle;
    double lat, lon;
    (*env)->GetDoubleArrayRegion(env, arrlat, 0, 1, &lat);
    (*env)->GetDoubleArrayRegion(env, arrlon, 0, 1, &lon);
    if (!g->hasLeg || metres(lat, lon, g->headerLat, g->headerLon) <= ARRIVE_METRES) {
        return JNI_FALSE;
    }
    /* how far along the leg (0..1) the fix's foot lies, in flat metres around the marked point */
    double k = cos(g->lat * M_PI / 180);
    double bx = (g->headerLon - g->lon) * k, by = g->headerLat - g->lat;
    double len2 = bx * bx + by * by;
    double part = len2 > 0 ? ((lon - g->lon) * k * bx + (lat - g->lat) * by) / len2 : 1;
    if (part >= 1) {
        return JNI_FALSE;
    }
    if (part > g->part) {
        g->part = part;
    }
    part = g->part;
    lat = g->lat + (g->headerLat - g->lat) * part;
    lon = g->lon + (g->headerLon - g->lon) * part;
    (*env)->SetDoubleArrayRegion(env, arrlat, 0, 1, &lat);
    (*env)->SetDoubleArrayRegion(env, arrlon, 0, 1, &lon);
    return JNI_TRUE;
}

/* Keeps the leg from the marked point (lat, lon) to the next one (the header); a new leg starts at its beginning.
 * distanceFromHeader, the surveyed length, is not needed: the fix is put onto the straight line between the two. */
JNIEXPORT void JNICALL Java_cn_tormebex_navigation_api_JniGPSDataProcess_jniGetRouteInfo(JNIEnv *env, jclass cls, jlong handle,
                                                                                        jdouble lat, jdouble lon, jdouble headerLat,
                                                                                        jdouble headerLon, jint distanceFromHeader) {
    Gps *g = (Gps *) (intptr_t) handle;
    if (g->hasLeg && g->lat == lat && g->lon == lon && g->headerLat == headerLat && g->headerLon == headerLon) {
        return;
    }
    g->hasLeg = 1;
    g->lat = lat;
    g->lon = lon;
    g->headerLat = headerLat;
    g->headerLon = headerLon;
    g->part = 0;
}
