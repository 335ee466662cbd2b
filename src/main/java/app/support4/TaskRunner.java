/*
 * Runnable that carries two untyped payloads and an integer type chosen at construction; run casts
 * the payloads and performs the branch for that type. Type 0 opens FestivalDialogActivity for a
 * ResponseFestival, and type 1 reports a scheduler job as finished. Type 2 and every other value
 * forward the pair to static calls. Payload classes are not checked until run, where a mismatch
 * throws ClassCastException.
 */
package app.support4;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Intent;

import app.strings.StringLookup;

import com.github.dranorix.activity.FestivalDialogActivity;
import com.github.dranorix.beans.ResponseFestival;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.d;
import com.inmobi.media.e5;
import com.inmobi.media.f2;
import com.inmobi.media.h2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public TaskRunner(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Activity activity = (Activity) this.first;
                ResponseFestival responseFestival = (ResponseFestival) this.second;
                // Both payloads must be non-null; these checks throw before any Intent is built.
                Intrinsics.checkNotNull(activity, StringLookup.lookup(-6556240126126L));
                Objects.requireNonNull(FestivalDialogActivity.Companion);
                StringLookup.lookup(-2458841325742L);
                Intrinsics.checkNotNull(responseFestival, StringLookup.lookup(-2497496031406L));
                Intent intent = new Intent(activity, FestivalDialogActivity.class);
                intent.putExtra(StringLookup.lookup(-2604870213806L), responseFestival); // the key FestivalDialogActivity reads
                // setFlags replaces any flags set earlier rather than adding to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // Zero resource ids turn off the enter and exit animations, so the dialog activity
                // appears without a transition.
                activity.overridePendingTransition(0, 0);
                break;
            case 1:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                // Passing false tells the scheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                break;
            case 2:
                d.OooOOO((d) this.first, (AdMetaInfo) this.second);
                break;
            // Every type other than 0 to 2 lands here.
            default:
                h2.a((f2) this.first, (e5) this.second);
                break;
        }
    }
}
