/*
 * libKrNavigation: the native side of navigationkit/KrNavigation, as its callers
 * (ui/navigation/NavigationActivity, CustomNavigationActivity) use it. One object per KrNavigation holds
 * the route's vertices (setAllPoints), where the last fix lay on the route (transLatLon puts each fix onto
 * the polyline and only moves forward), and the last headings that a timer thread pushes every 50 ms
 * (setDirectionData) for getTurnResult. A mutex guards it all, since the timer and the UI thread share it.
 * simulationNavigation, outOfDistance, getTurnCornerResult and simulationGpsData have no caller and are
 * not here.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define HEADINGS 40 /* 2 s of headings at one every 50 ms: "stayed off", not a single swing */
#define METRES_PER_DEGREE 111319.5

typedef struct {
    char *id, *name;
    double lat, lon;
    float angle; /* bearing of the leg that leaves this vertex, 0 = north, clockwise */
} Vertex;

typedef struct {
    pthread_mutex_t lock;
    Vertex *v;
    int n;
    int seg;     /* the last fix lies on the leg v[seg] -> v[seg + 1] ... */
    double part; /* ... this far along it (0..1) */
    int heading[HEADINGS];
    int count, next;
} Nav;

static char *copy(JNIEnv *env, jstring s) {
    if (s == NULL) {
        return NULL;
    }
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *out = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return out;
}

/* How far along the leg a -> b (0..1) the point nearest to lat/lon lies, in flat metres around a. */
static double onto(double lat, double lon, const Vertex *a, const Vertex *b) {
    double k = cos(a->lat * M_PI / 180);
    double bx = (b->lon - a->lon) * k, by = b->lat - a->lat;
    double len2 = bx * bx + by * by;
    double t = len2 > 0 ? ((lon - a->lon) * k * bx + (lat - a->lat) * by) / len2 : 0;
    return t < 0 ? 0 : t > 1 ? 1 : t;
}

static double metres(double lat1, double lon1, double lat2, double lon2) {
    return hypot((lon2 - lon1) * cos(lat1 * M_PI / 180), lat2 - lat1) * METRES_PER_DEGREE;
}

JNIEXPORT jlong JNICALL Java_cn_tormebex_navigationkit_KrNavigation_jniCreateNativeObject(JNIEnv *env, jclass cls) {
    Nav *nav = calloc(1, sizeof(Nav));
    pthread_mutex_init(&nav->lock, NULL);
    return (jlong) (intptr_t) nav;
}

JNIEXPORT void JNICALL Java_cn_tormebex_navigationkit_KrNavigation_jnisetAllPoints(JNIEnv *env, jclass cls, jlong handle,
                                                                                   jobject list) {
    Nav *nav = (Nav *) (intptr_t) handle;
    jclass listClass = (*env)->GetObjectClass(env, list);
    jmethodID size = (*env)->GetMethodID(env, listClass, "size", "()I");
    jmethodID get = (*env)->GetMethodID(env, listClass, "get", "(I)Ljava/lang/Object;");
    int n = (*env)->CallIntMethod(env, list, size);
    Vertex *v = calloc(n > 0 ? n : 1, sizeof(Vertex));
    for (int i = 0; i < n; i++) {
        jobject segment = (*env)->CallObjectMethod(env, list, get, i);
        jclass segmentClass = (*env)->GetObjectClass(env, segment);
        jobject poi = (*env)->GetObjectField(env, segment,
                                             (*env)->GetFieldID(env, segmentClass, "poi", "Lcn/tormebex/navigationkit/KrPOI;"));
        jclass poiClass = (*env)->GetObjectClass(env, poi);
        v[i].id = copy(env, (*env)->GetObjectField(env, poi, (*env)->GetFieldID(env, poiClass, "id", "Ljava/lang/String;")));
        v[i].name = copy(env, (*env)->GetObjectField(env, poi, (*env)->GetFieldID(env, poiClass, "name", "Ljava/lang/String;")));
        v[i].lat = (*env)->GetDoubleField(env, poi, (*env)->GetFieldID(env, poiClass, "latitude", "D"));
        v[i].lon = (*env)->GetDoubleField(env, poi, (*env)->GetFieldID(env, poiClass, "longitude", "D"));
        v[i].angle = (*env)->GetFloatField(env, segment, (*env)->GetFieldID(env, segmentClass, "angle", "F"));
        (*env)->DeleteLocalRef(env, poi);
        (*env)->DeleteLocalRef(env, poiClass);
        (*env)->DeleteLocalRef(env, segment);
        (*env)->DeleteLocalRef(env, segmentClass);
    }
    pthread_mutex_lock(&nav->lock);
    Vertex *old = nav->v;
    int oldN = nav->n;
    nav->v = v;
    nav->n = n;
    nav->seg = 0;
    nav->part = 0;
    pthread_mutex_unlock(&nav->lock);
    for (int i = 0; i < oldN; i++) {
        free(old[i].id);
        free(old[i].name);
    }
    free(old);
}

/* The fix put onto the route: on the nearest leg from the last one on, never behind the last fix; the
 * KrPOI's id and name are those of the last vertex passed (the one that starts that leg). */
JNIEXPORT jobject JNICALL Java_cn_tormebex_navigationkit_KrNavigation_jniTransLatLon(JNIEnv *env, jclass cls, jlong handle,
                                                                                    jdouble lat, jdouble lon) {
    Nav *nav = (Nav *) (intptr_t) handle;
    const char *id = NULL, *name = NULL;
    pthread_mutex_lock(&nav->lock);
    if (nav->n == 1) {
        lat = nav->v[0].lat;
        lon = nav->v[0].lon;
        id = nav->v[0].id;
        name = nav->v[0].name;
    } else if (nav->n > 1) {
        int best = nav->seg;
        double bestPart = nav->part, bestDistance = INFINITY;
        for (int i = nav->seg; i + 1 < nav->n; i++) {
            const Vertex *a = &nav->v[i], *b = &nav->v[i + 1];
            double part = onto(lat, lon, a, b);
            if (i == nav->seg && part < nav->part) {
                part = nav->part;
            }
            double d = metres(lat, lon, a->lat + (b->lat - a->lat) * part, a->lon + (b->lon - a->lon) * part);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
                bestPart = part;
            }
        }
        nav->seg = best;
        nav->part = bestPart;
        const Vertex *a = &nav->v[best], *b = &nav->v[best + 1];
        lat = a->lat + (b->lat - a->lat) * bestPart;
        lon = a->lon + (b->lon - a->lon) * bestPart;
        id = a->id;
        name = a->name;
    }
    jstring jid = id ? (*env)->NewStringUTF(env, id) : NULL;
    jstring jname = name ? (*env)->NewStringUTF(env, name) : NULL;
    pthread_mutex_unlock(&nav->lock);

    jclass poiClass = (*env)->FindClass(env, "cn/tormebex/navigationkit/KrPOI");
    jobject poi = (*env)->NewObject(env, poiClass, (*env)->GetMethodID(env, poiClass, "<init>", "()V"));
    (*env)->SetObjectField(env, poi, (*env)->GetFieldID(env, poiClass, "id", "Ljava/lang/String;"), jid);
    (*env)->SetObjectField(env, poi, (*env)->GetFieldID(env, poiClass, "name", "Ljava/lang/String;"), jname);
    (*env)->SetDoubleField(env, poi, (*env)->GetFieldID(env, poiClass, "latitude", "D"), lat);
    (*env)->SetDoubleField(env, poi, (*env)->GetFieldID(env, poiClass, "longitude", "D"), lon);
    return poi;
}

JNIEXPORT void JNICALL Java_cn_tormebex_navigationkit_KrNavigation_jnisetDirectionData(JNIEnv *env, jclass cls, jlong handle,
                                                                                       jint direction) {
    Nav *nav = (Nav *) (intptr_t) handle;
    pthread_mutex_lock(&nav->lock);
    nav->heading[nav->next] = direction;
    nav->next = (nav->next + 1) % HEADINGS;
    if (nav->count < HEADINGS) {
        nav->count++;
    }
    pthread_mutex_unlock(&nav->lock);
}

/* Whether every heading of the last 2 s lies off the bearing of the current leg by more than the threshold. */
JNIEXPORT jboolean JNICALL Java_cn_tormebex_navigationkit_KrNavigation_jnigetTurnResult(JNIEnv *env, jclass cls, jlong handle,
                                                                                       jint threshold) {
    Nav *nav = (Nav *) (intptr_t) handle;
    jboolean off = JNI_FALSE;
    pthread_mutex_lock(&nav->lock);
    if (nav->n > 0 && nav->count == HEADINGS) {
        off = JNI_TRUE;
        for (int i = 0; i < HEADINGS && off; i++) {
            double d = fmod(fabs(nav->heading[i] - nav->v[nav->seg].angle), 360);
            off = (d > 180 ? 360 - d : d) > threshold;
        }
    }
    pthread_mutex_unlock(&nav->lock);
    return off;
}
