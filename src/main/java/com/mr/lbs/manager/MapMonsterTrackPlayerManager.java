/*
 * Runs repeating background timers that call back into monster-chase logic while the shared static
 * TRACK_STATUS equals TRACK_RESUME. Both timers advance the same static INCREASE_FLAG counter and
 * hand the callback its executor, so the callback can stop the timer; this class keeps no
 * reference to it. Tracking starts paused, so a caller must set TRACK_STATUS before any callback
 * fires.
 */
package com.mr.lbs.manager;

import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.LogUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 怪兽追捕玩家定时器管理
 */
public class MapMonsterTrackPlayerManager {
    private static MapMonsterTrackPlayerManager instance;
    public static int TRACK_RESUME = 0;  //正常追击
    public static int TRACK_PAUSE = 1; //暂停追击
    public static int TRACK_DOING_HURT = 2; //正在攻击玩家
    public static volatile int TRACK_STATUS = TRACK_PAUSE; //初始不进行追击
    public static int INCREASE_FLAG = 0;
    public static int JIANGE = 10;


    private MapMonsterTrackPlayerManager() {
    }

    public static synchronized MapMonsterTrackPlayerManager getInstance() {
        if (instance == null) {
            instance = new MapMonsterTrackPlayerManager();
        }
        return instance;
    }

    /**
     * 开始追击
     *
     * @param back 在定时器线程里处理怪兽追击事件
     */
    public void startTrackPlayer(final CallBack<ScheduledExecutorService, Integer> back) {
        // Each call creates its own single-thread executor, so calling twice runs two timers on
        // the same counter.
        final ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor();
        scheduled.scheduleWithFixedDelay(new Runnable() {

			@Override
			public void run() {
                LogUtils.i("mtg", "startTrackPlayer TRACK_STATUS ："+ TRACK_STATUS);
				if (TRACK_STATUS == TRACK_RESUME) {
					try {
						// With JIANGE at 10 the task runs every 5 seconds. The first two runs only
						// raise the counter from 0 to 5 to 10, then callbacks get 10, 0, 5, 10, 0,
						// 5 as the counter goes 15, 20, 25 and on.
						if (INCREASE_FLAG < JIANGE) {
							INCREASE_FLAG +=  (JIANGE/2);
						} else {
							int flag = INCREASE_FLAG % 15;
							back.callback(scheduled, INCREASE_FLAG % 15);
							INCREASE_FLAG +=  (JIANGE/2);
                            LogUtils.i("mtg", "startTrackPlayer->"+flag+"  标记总数："+ INCREASE_FLAG);
						}
					} catch (Exception e) {
						LogUtils.i("mtg", "startTrackPlayer e->"+e );
						// A failing callback restarts the counter, so the two silent warm-up ticks
						// happen again.
						INCREASE_FLAG = 0;
					}
				}
			}
         }, 0, (JIANGE/2), TimeUnit.SECONDS);
    }
    
    public void TrackPlayer(final CallBack<ScheduledExecutorService, Integer> back) {
        final ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor();
        scheduled.scheduleWithFixedDelay(new Runnable() {
            
            @Override
            public void run() {
                // Runs every second, passing 1 through 15 and wrapping to 0 after 15; if the other
                // timer has already pushed the counter past 15, it keeps climbing and never wraps.
                if (TRACK_STATUS == TRACK_RESUME) {
                    try {
                        INCREASE_FLAG++;
                        int i = INCREASE_FLAG;
                        back.callback(scheduled, i);
                        if (i == 15) {
                            INCREASE_FLAG = 0;
                        }
                    } catch (Exception e) {
                        INCREASE_FLAG = 0;
                    }
                }
            }
        }, 0, 1, TimeUnit.SECONDS);
    }



    public static int getTrackResume() {
        return TRACK_RESUME;
    }

    /**
     * These setters change the codes themselves, so they change which TRACK_STATUS value the
     * timers treat as running.
     */
    public static void setTrackResume(int trackResume) {
        TRACK_RESUME = trackResume;
    }

    public static int getTrackPause() {
        return TRACK_PAUSE;
    }

    public static void setTrackPause(int trackPause) {
        TRACK_PAUSE = trackPause;
    }

}
