/*
 * Declares abstract work-spec queries by id, by request list or over all specs, plus a batch
 * update taking a callback, and a live list of work info by tag.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class WorkSpecDao {

   public abstract WorkSpecQuery getWorkSpec(String str);

   public abstract WorkSpecQuery getWorkSpecs(List<? extends WorkRequestSpec> list);

   public abstract WorkSpecQuery getAllWorkSpecs();

   public abstract WorkUpdateResult updateWork(String str, DefaultAnalyticsCollector$$ExternalSyntheticLambda66 callback, List<WorkSpecUpdate> list);

   public abstract LiveData<List<WorkInfoItem>> getWorkInfosLiveDataByTag(String str);
}
