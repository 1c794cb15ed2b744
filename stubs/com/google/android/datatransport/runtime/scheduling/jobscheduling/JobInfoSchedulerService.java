// Stand-in for the event transport's job service: its jobs finish through the dispatch task.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int l;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Returns false at once, unlike the transport's service, which starts the upload and
        // returns true.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
