/*
 * Static pass-through helpers, each forwarding to one platform call: building, naming and looking
 * up notification channels under fixed ids, registering broadcast receivers, reading display and
 * configuration state, and reflection and method-handle utilities. No state is held, and each
 * method acts only on the objects passed in. A channel built here must be registered through
 * createChannel before the matching get method can find it.
 */
package app.cast;

public abstract class NotificationHelper {
    public static void disableVibration(android.app.NotificationChannel channel) {
        channel.enableVibration(false);
    }
    
    public static void setChannelDescription(android.app.NotificationChannel channel, String description) {
        channel.setDescription(description);
    }
    
    public static android.app.NotificationChannel createPlayingChannel(String name) {
        // The id "playing_notification" must match the one getPlayingChannel looks up; low
        // importance keeps this channel's notifications silent.
        return new android.app.NotificationChannel("playing_notification", name, android.app.NotificationManager.IMPORTANCE_LOW);
    }
    
    public static void disableBadge(android.app.NotificationChannel channel) {
        channel.setShowBadge(false);
    }
    
    public static int getColorMode(android.content.res.Configuration configuration) {
        return configuration.colorMode;
    }
    
    public static android.app.NotificationChannel getAvailabilityChannel(android.app.NotificationManager notificationManager) {
        // Returns null while no channel with this id has been created on the manager, so callers
        // must handle that case.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }
    
    public static void createChannel(android.app.NotificationManager notificationManager, android.app.NotificationChannel channel) {
        notificationManager.createNotificationChannel(channel);
    }
    
    public static void registerBillingReceiver(android.content.Context context, android.content.BroadcastReceiver simpleBroadcastReceiver, android.content.IntentFilter intentFilter, int flags) {
        // Only broadcasters holding the named permission can reach the receiver; the null
        // scheduler runs onReceive on the main thread.
        context.registerReceiver(simpleBroadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }
    
    public static void registerSimpleReceiver(android.content.Context context, billing.SimpleBroadcastReceiver simpleBroadcastReceiver, android.content.IntentFilter intentFilter, int flags) {
        // Unlike registerBillingReceiver, no sender permission is required here; flags carry the
        // export setting.
        context.registerReceiver(simpleBroadcastReceiver, intentFilter, flags);
    }
    
    public static void setColorMode(android.content.res.Configuration configuration, int colorMode) {
        // Writes the field in place, so the passed Configuration itself is changed.
        configuration.colorMode = colorMode;
    }
    
    public static void clipOutBounds(android.graphics.Canvas canvas, android.graphics.RectF rect) {
        // Removes the rectangle from the canvas clip, so later drawing skips that area.
        canvas.clipOutRect(rect);
    }
    
    public static void setNavigationCluster(com.google.android.material.appbar.AppBarLayout appBarLayout, boolean isCluster) {
        appBarLayout.setKeyboardNavigationCluster(isCluster);
    }
    
    public static boolean isHdrDisplay(android.view.Display display) {
        return display.isHdr();
    }
    
    public static boolean isParameterNamePresent(java.lang.reflect.Parameter parameter) {
        return parameter.isNamePresent();
    }
    
    public static java.lang.reflect.Parameter[] getMethodParameters(java.lang.reflect.Method method) {
        return method.getParameters();
    }
    
    public static android.app.NotificationChannel getPlayingChannel(android.app.NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("playing_notification");
    }
    
    public static android.app.NotificationChannel createAvailabilityChannel(String name) {
        // High importance, unlike the playing and cast media channels, lets this channel's
        // notifications make sound and appear as heads-up.
        return new android.app.NotificationChannel("com.google.android.gms.availability", name, android.app.NotificationManager.IMPORTANCE_HIGH);
    }
    
    public static android.app.NotificationChannel createCastMediaChannel(String name) {
        return new android.app.NotificationChannel("cast_media_notification", name, android.app.NotificationManager.IMPORTANCE_LOW);
    }
    
    public static android.os.StrictMode.ThreadPolicy.Builder permitUnbufferedIoPolicy(android.os.StrictMode.ThreadPolicy.Builder builder) {
        return builder.permitUnbufferedIo();
    }
    
    public static java.lang.CharSequence getChannelName(android.app.NotificationChannel channel) {
        return channel.getName();
    }
    
    public static Class getLookupClass() {
        return java.lang.invoke.MethodHandles.Lookup.class;
    }
    
    public static Object invokeHandle(java.lang.invoke.MethodHandle methodHandle, Object[] objArr) {
        try {
            // invokeWithArguments declares Throwable, so any failure, checked or not, passes
            // through rethrow instead of being wrapped.
            return methodHandle.invokeWithArguments(objArr);
            
        } catch (Throwable throwable) {
            // rethrow never returns; the throw only tells the compiler this path ends, so no
            // return value is needed.
            throw rethrow(throwable);
        }
    }
    
    public static String getParameterName(java.lang.reflect.Parameter parameter) {
        return parameter.getName();
    }
    
    public static java.lang.invoke.MethodHandle bindHandle(java.lang.invoke.MethodHandle methodHandle, Object receiver) {
        // The returned handle has its first parameter fixed to receiver and takes one argument
        // fewer.
        return methodHandle.bindTo(receiver);
    }
    
    public static java.lang.invoke.MethodHandle unreflectSpecialMethod(java.lang.invoke.MethodHandles.Lookup lookup, java.lang.reflect.Method method, Class cls) throws IllegalAccessException {
        // Throws IllegalAccessException when the lookup lacks private access to cls; the handle
        // calls method as declared, skipping overrides.
        return lookup.unreflectSpecial(method, cls);
    }
    
    public static java.lang.invoke.MethodHandles.Lookup asLookup(Object obj) {
        // Fails with ClassCastException when obj is not a Lookup.
        return (java.lang.invoke.MethodHandles.Lookup) obj;
    }
    
    public static void doNothing() {
    }
    
    public static void dismissKeyguard(android.app.KeyguardManager keyguardManager, android.app.Activity activity) {
        // With a null callback, the caller gets no notice of whether dismissal succeeded.
        keyguardManager.requestDismissKeyguard(activity, null);
    }
    
    public static void disableLights(android.app.NotificationChannel channel) {
        channel.enableLights(false);
    }
    
    public static void setChannelName(android.app.NotificationChannel channel, String name) {
        channel.setName(name);
    }
    
    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is erased, so this cast does nothing at runtime and the original throwable propagates
        // with its own type and stack trace.
        throw (T) throwable;
    }
}
