/*
 * Declares persistence operations for Lut records, offering both a direct list query and an
 * observable LiveData list.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface LutDao {
    void delete(Lut lut);

    List<Lut> getAll();

    LiveData<List<Lut>> getAllLiveData();

    void insert(Lut lut);

    void update(Lut lut);
}
