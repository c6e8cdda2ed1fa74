/*
 * Stand-in for the Unity engine's player: UnitySendMessage (Java to a Unity scene object) records
 * each call, oldest first, as {gameObject, method, message}; the recorded calls can be read back.
 */
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {

    private static final List<String[]> sentMessages = new ArrayList<>();

    public static synchronized void UnitySendMessage(String gameObject, String method, String message) {
        sentMessages.add(new String[]{gameObject, method, message});
    }

    public static synchronized List<String[]> getSentMessages() {
        return new ArrayList<>(sentMessages);
    }

    /** The last call, or null when there was none. */
    public static synchronized String[] getLastMessage() {
        return sentMessages.isEmpty() ? null : sentMessages.get(sentMessages.size() - 1);
    }
}
