package com.calratra;

import java.util.HashMap;
import java.util.Map;

/**
 * Client-side record of dancing entities keyed by entity id, each mapped to its start time in
 * wall-clock milliseconds; entries expire lazily after 16 seconds.
 */
public class ClientDanceTracker {
    // StartTime'ı da saklamamız lazım
    private static final Map<Integer, Long> danceStartTimes = new HashMap<>();
    private static final long DANCE_DURATION_MS = 16000;

    public static void startDancing(int entityId) {
        danceStartTimes.put(entityId, System.currentTimeMillis());
    }

    public static void stopDancing(int entityId) {
        danceStartTimes.remove(entityId);
    }

    public static boolean isDancing(int entityId) {
        Long startTime = danceStartTimes.get(entityId);
        if (startTime == null) {
            return false;
        }

        // Client tarafında süre kontrolü yaparak state'i temizle
        if (System.currentTimeMillis() - startTime > DANCE_DURATION_MS) {
            danceStartTimes.remove(entityId);
            return false;
        }

        return true;
    }

    // Dans eden varlığın başlangıç zamanını döndürür
    public static Long getStartTime(int entityId) {
        // Dans edip etmediğini tekrar kontrol edip sahte değer döndürmesini engelle
        if (!isDancing(entityId)) return null;
        // Reached only after isDancing returned true, so the entry exists and has not expired.
        return danceStartTimes.get(entityId);
    }
}
