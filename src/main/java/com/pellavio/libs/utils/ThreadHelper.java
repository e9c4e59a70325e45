/*
 * Runs work on a shared cached thread pool, either as a plain Runnable or as an AsyncTask. With an
 * AsyncTask, the callback's run executes on a worker thread, and progress and result are delivered
 * on the main thread.
 */
package com.pellavio.libs.utils;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程：runThread在后台执行run，结果在主线程交给result
 */
public class ThreadHelper {

    private static final ThreadHelper instance = new ThreadHelper();
    /**
     * Cached pool: idle threads are reused and new ones are created as needed, with no upper
     * bound.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadHelper getInstance() {
        return instance;
    }

    public static void run(Runnable runnable) {
        executor.execute(runnable);
    }

    public void runThread(Context context, ThreadCallBack callBack) {
        // Runs on the shared pool instead of AsyncTask's serial default, so several tasks may run
        // in parallel.
        new ThreadAsync(callBack).executeOnExecutor(executor);
    }

    public interface ThreadCallBack {
        Object run(ThreadAsync async);

        void result(Object result);

        void progress(Integer... values);
    }

    public static class ThreadAsync extends AsyncTask<Void, Integer, Object> {
        private final ThreadCallBack callBack;

        ThreadAsync(ThreadCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            // The task itself is passed to run so the callback has a handle on the running task.
            return callBack.run(this);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the main thread for each publishProgress call made in the background.
            callBack.progress(values);
        }

        @Override
        protected void onPostExecute(Object result) {
            // Runs on the main thread with run's return value; it is not called if the task was
            // cancelled.
            callBack.result(result);
        }
    }
}
