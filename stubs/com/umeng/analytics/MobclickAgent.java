/*
 * Stand-in for Umeng analytics (the served analytics 8.0.0 jar needs Umeng's common SDK, which is
 * not served, and fails on the first call). Records each event and page view in memory, oldest
 * first, so they can be read back; nothing is sent.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** One recorded call: an event (id with its attributes or label) or a page start/end. */
    public static final class Record {
        public final String kind;
        public final String id;
        public final Map<String, String> attributes;

        Record(String kind, String id, Map<String, String> attributes) {
            this.kind = kind;
            this.id = id;
            this.attributes = attributes;
        }
    }

    private static final List<Record> records = new ArrayList<>();

    public static synchronized void onEvent(Context context, String eventId, Map<String, String> attributes) {
        records.add(new Record("event", eventId,
                attributes == null ? Collections.<String, String>emptyMap() : new HashMap<>(attributes)));
    }

    public static synchronized void onEvent(Context context, String eventId, String label) {
        records.add(new Record("event", eventId, Collections.singletonMap("label", label)));
    }

    public static synchronized void onPageStart(String page) {
        records.add(new Record("pageStart", page, Collections.<String, String>emptyMap()));
    }

    public static synchronized void onPageEnd(String page) {
        records.add(new Record("pageEnd", page, Collections.<String, String>emptyMap()));
    }

    public static synchronized List<Record> getRecords() {
        return new ArrayList<>(records);
    }
}
