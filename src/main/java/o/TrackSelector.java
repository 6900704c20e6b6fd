package o;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface TrackSelector {
    /**
     * Returns LiveData for observation, while getAll and getById return their results directly.
     */
    LiveData<List<StoredItem>> observeAll();

    void save(StoredItem item);

    List<StoredItem> getAll();

    /**
     * @param id the id
     */
    List<StoredItemDetail> getDetails(String id);

    /**
     * @param id the id
     */
    List<StoredItem> queryById(String id);

    /**
     * @param id the id
     */
    StoredItem getById(String id);

    /**
     * @param features the features
     * @param order    the order
     * @param start    the start
     * @param length   the length
     * @param sorted   the sorted
     * @param ignoredevent   the ignoredevent
     * @param output   the output
     */
     LiveData<List<StoredItem>> observeFiltered(Integer[] features, Integer[] order, int start, int length, boolean sorted, boolean ignoredevent, boolean output);

    /**
     * This overload takes one detail and returns nothing. The no-argument value() below returns
     * LiveData.
     */
    void value(StoredItemDetail features);

    void insertAll(List<StoredItem> features);

    void deleteById(String variable);

    void updateAll(List<StoredItem> features);

    LiveData<List<StoredItem>> value();
}
