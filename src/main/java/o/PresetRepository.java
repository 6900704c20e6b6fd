/*
 * Keeps locally stored presets and their config entries in step with a per-user tree in a Firebase
 * Realtime Database and with a Firebase callable function. A sync call sends the caller's signed
 * request to the function. It converts the returned map or list of presets into PresetWithConfigs
 * objects and merges them with the local rows on a background thread: locally modified rows are
 * pushed up, newer server rows are saved down, and clashing names get numeric suffixes. Preset
 * names become database keys through encodeName and come back through decodeName. An optional
 * child listener then mirrors later remote adds, changes and removals into the local database.
 */
package o;

import app.ReflectionCache;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.calmezo.sync.db.AppDatabase;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.HttpsCallableResult;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Holds the two DAOs from the app database, the user id given at construction and, when the
 * database provider returns one, a root reference. Every remote write, delete and listener
 * registration is skipped while that reference is null.
 */
public final class PresetRepository {
    private final PresetDao presetDao;
    private final ConfigDao configDao;
    private final LiveData<List<Preset>> presets;
    /**
     * Sync results are reported here. onSuccess gets the merge outcome. onError gets either the
     * function's exception or an Exception whose message is the server's reason.
     */
    public interface SyncCallback {
        void onSuccess(@NonNull List<PresetWithConfigs> changedPresets, @NonNull List<PresetWithConfigs> unchangedPresets, int createdCount, int updatedCount);
        void onError(@NonNull Exception ex);
    }
    private final FirebaseDatabase database;
    @Nullable private final DatabaseReference rootReference;
    private final String userId;
    /**
     * Created on the first listenForPresets call and reused afterwards, so one repository
     * registers at most one child listener.
     */
    private ChildEventListener childListener;
    /**
     * Both DAOs come from the same AppDatabase instance. The presets LiveData is obtained once
     * here rather than on each call.
     */
    public PresetRepository(@NonNull Context context, String userId) {

        this.userId = userId;
        database = FirebaseProvider.getDatabase();
        rootReference = database != null ? database.getReference() : null;

        presetDao = AppDatabase.Companion.getInstance(context).getPresetDao();
        configDao = AppDatabase.Companion.getInstance(context).getConfigDao();
        presets = presetDao.findAllAliveFromUser();
    }
    /**
     * Returns null when no row matches, and the first row when the DAO reports several rows for
     * the id.
     */
    public Preset findByPresetId(@NonNull String presetId) {

            List<Preset> presets = presetDao.findByPresetId(presetId);
            if (presets.isEmpty()) {
                return null;
            }
            return CollectionUtils.firstOrNull(presets);

    }
    public PresetWithConfigs findPresetWithConfigs(@NonNull String presetId) {
        return presetDao.findPresetAndConfigsFromUserUsingID(presetId);
    }
    public Preset findPreset(@NonNull String presetId) {

            return presetDao.findPresetFromUserUsingID(presetId);

    }
    private List<PresetWithConfigs> findAllPresetWithConfigs() {

            return presetDao.findAllPresetAndConfigsListFromUser();

    }
    private List<PresetWithConfigs> findAllPresetWithConfigsIncludingDeleted() {

            return presetDao.findAllPresetAndConfigsWithDeletedFromUser();

    }
    public List<Preset> findAllPresets() {
            return presetDao.findAllPresetsFromUserAndNonUser();

    }
    public void savePresetWithConfigs(@NonNull PresetWithConfigs preset) {

            savePresetAndConfigs(preset.getPreset(), preset.getConfigs());

    }
    private void savePresetAndConfigs(@NonNull Preset preset, @NonNull List<PresetConfig> configs) {
        insertPreset(preset, configs);
    }
    private void insertPreset(@NonNull Preset preset, @NonNull List<PresetConfig> configs) {
        insertPresetAndConfigs(preset, configs, false);
    }
    /**
     * When isCopy is true, makeUniqueName rewrites the preset's name in place before the insert,
     * so a copied preset gets a suffixed name when its name is already in use. The plain save path
     * passes false and keeps the name as given.
     */
    public void insertPresetAndConfigs(@NonNull Preset preset, @NonNull List<PresetConfig> configs, boolean isCopy) {

            if (isCopy) {
                makeUniqueName(preset);
            }
            presetDao.insertPresetAndConfigs(preset, configs);

    }
    public void updatePreset(@NonNull Preset preset) {
        presetDao.updatePresets(preset);
    }
    private void deleteLocal(Preset preset) {
        presetDao.delete(preset);
    }
    /**
     * Matches on name only, through StringUtils.equalsText with its flag set to false. Ids and
     * timestamps are ignored, unlike in isDuplicate.
     */
    private static boolean nameTaken(@NonNull Preset preset, @NonNull List<PresetWithConfigs> presets) {
        for (PresetWithConfigs item : presets) {
            if (StringUtils.equalsText(item.getPreset().getName(), preset.getName(), false)) {
                return true;
            }
        }
        return false;
    }
    /**
     * A same-named entry counts as a duplicate only when it is a different preset. For an existing
     * id of 36 or more characters the ids must differ; for a shorter id the creation seconds must
     * differ. Example: an existing 5-character id created at 12345 ms and a new preset created at
     * 12999 ms give false, since both fall in second 12.
     */
    private static boolean isDuplicate(@NonNull Preset newPreset, @NonNull List<PresetWithConfigs> presets) {
        for (PresetWithConfigs item : presets) {
            Preset existing = item.getPreset();
            if (StringUtils.equalsText(existing.getName(), newPreset.getName(), false)) {
                boolean legacyId = isSameCreatedAt(existing);
                if (!legacyId && !Objects.equals(existing.getId(), newPreset.getId())) {
                    return true;
                }
                if (legacyId && !sameCreatedSecond(existing, newPreset)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Returns the first entry that sameName pairs with the preset, or null. Despite what is
     * compared in sameName, the preset names themselves are never looked at here.
     */
    private @Nullable PresetWithConfigs findConflict(@NonNull Preset preset, @NonNull List<PresetWithConfigs> presets) {
        for (PresetWithConfigs item : presets) {
            if (sameName(item.getPreset(), preset)) {
                return item;
            }
        }
        return null;
    }
    /**
     * Truncates both creation times to whole seconds by integer division. So 12345 and 12999 match
     * (both give 12), while 12999 and 13000 do not.
     */
    private static boolean sameCreatedSecond(@NonNull Preset first, @NonNull Preset second) {
        return (first.getCreatedAt() / 1000L) == (second.getCreatedAt() / 1000L);
    }
    // True when the id is shorter than a UUID string
    private static boolean isSameCreatedAt(@NonNull Preset preset) {
        // Short ids are the ones that mergePresets replaces with a UUID before pushing a server
        // preset. They are also the ones for which identity falls back to creation time.
        return preset.getId().length() < 36;
    }
    /**
     * Identity rule: when either side has a short id, the two are the same preset if they were
     * created in the same second; otherwise the full ids must be equal. Example: id "7" and a
     * 36-character id, created at 4000 ms and 4999 ms, count as the same preset.
     */
    private static boolean sameName(@NonNull Preset first, @NonNull Preset second) {
        return (isSameCreatedAt(first) || isSameCreatedAt(second)) ? sameCreatedSecond(first, second) : Objects.equals(first.getId(), second.getId());
    }
    /**
     * The timestamp with more decimal digits is divided by 1000, so a millisecond value can be
     * compared with a second value; equal digit counts are compared as they are. Example: local
     * 5000123 (7 digits) against remote 4999 (4 digits) becomes 5000 > 4999, so the result is
     * true. Ties return false, so the remote side wins them.
     */
    private static boolean isNewerThan(@NonNull Preset local, @NonNull Preset remote) {
        long localUpdated, remoteUpdated;
        if (String.valueOf(local.getUpdatedAt()).length() > String.valueOf(remote.getUpdatedAt()).length()) {
            localUpdated = local.getUpdatedAt() / 1000L;
        } else {
            localUpdated = local.getUpdatedAt();
        }
        if (String.valueOf(local.getUpdatedAt()).length() < String.valueOf(remote.getUpdatedAt()).length()) {
            remoteUpdated = remote.getUpdatedAt() / 1000L;
        } else {
            remoteUpdated = remote.getUpdatedAt();
        }

        return localUpdated > remoteUpdated;
    }
    /**
     * Returns null when the snapshot did not map to a Preset. Otherwise it decodes the stored
     * key-safe name in place. Each child of the config node becomes a PresetConfig owned by the
     * preset's id, and String.valueOf turns a null value into the text "null".
     */
    private static PresetWithConfigs buildFromSnapshot(@NonNull DataSnapshot snapshot, Preset preset) {
        if (preset == null) return null;

        List<PresetConfig> configs = new ArrayList<>();
        preset.setName(decodeName(preset.getName()));
        if (snapshot.hasChild("config")) {
            for (DataSnapshot cfg : snapshot.child("config").getChildren()) {
                String key = cfg.getKey();
                if (key == null) continue;
                configs.add(new PresetConfig(preset.getId(), key, String.valueOf(cfg.getValue())));
            }
        }

        return new PresetWithConfigs(preset, configs);
    }
    /**
     * Map counterpart of buildFromSnapshot, used for data returned by the callable function. The
     * config entry must be a HashMap. Entries with a null key are skipped. Each value is turned
     * into text with toString, so a null value throws NullPointerException.
     */
    private static PresetWithConfigs buildFromMap(HashMap<String, Object> data, Preset preset) {
        List<PresetConfig> configs = new ArrayList<>();
        preset.setName(decodeName(preset.getName()));
        if (data.containsKey("config")) {
            Iterator iterator = ((HashMap) data.get("config")).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<?, ?> cfg = (Map.Entry<?, ?>) iterator.next();
                String key = (String) cfg.getKey();
                if (key != null) {
                    String valueText = cfg.getValue().toString();
                    PresetConfig config = new PresetConfig(preset.getId(), key, valueText);
                    configs.add(config);
                }
            }
        }
        return new PresetWithConfigs(preset, configs);
    }
    @Nullable
    private PresetWithConfigs parsePresetMap(String key, HashMap<String, Object> data) {
        // Starts from default field values; any field not set below keeps its default.
        Preset preset = new Preset(null, null, null, null, null, null, 0L, 0L, false, 0L, 1023, null);
        preset.setName(decodeName(key));
        Object createdAtRaw = data.get("createdAt");
        Integer created = createdAtRaw instanceof Integer ? (Integer) createdAtRaw : null;
        if (created != null) {
            preset.setCreatedAt(created.intValue());
        } else {
            Object createdAtValue = data.get("createdAt");
            Objects.requireNonNull(createdAtValue);
            preset.setCreatedAt((Long) createdAtValue);
        }
        Object appNameValue = data.get("appName");
        Objects.requireNonNull(appNameValue);
        preset.setAppName((String) appNameValue);
        if (data.containsKey("")) {
            Object idRaw = data.get("");
            if (idRaw instanceof Integer) {
                preset.setId(String.valueOf(((Integer) idRaw).intValue()));
            } else {
                Object idValue = data.get("");
                Objects.requireNonNull(idValue);
                preset.setId((String) idValue);
            }
        }
        if (data.containsKey("userId")) {
            Object userIdValue = data.get("userId");
            Objects.requireNonNull(userIdValue);
            preset.setUserId((String) userIdValue);
        }
        Object versionValue = data.get("version");
        Objects.requireNonNull(versionValue);
        preset.setVersion((String) versionValue);
        Object platformValue = data.get("platform");
        Objects.requireNonNull(platformValue);
        preset.setPlatform((String) platformValue);
        Object updatedAtValue = data.get("updatedAt");
        Integer updated = updatedAtValue instanceof Integer ? (Integer) updatedAtValue : null;
        if (updated != null) {
            preset.setUpdatedAt(updated.intValue());
        } else {
            Object updatedAtValue1 = data.get("updatedAt");
            Objects.requireNonNull(updatedAtValue1);
            preset.setUpdatedAt((Long) updatedAtValue1);
        }
        if (data.containsKey("deletedAt")) {
            Object deletedAtRaw = data.get("deletedAt");
            Integer deleted = deletedAtRaw instanceof Integer ? (Integer) deletedAtRaw : null;
            if (deleted != null) {
                preset.setDeletedAt(deleted.intValue());
            } else {
                Object deletedAtValue1 = data.get("deletedAt");
                Objects.requireNonNull(deletedAtValue1);
                preset.setDeletedAt((Long) deletedAtValue1);
            }
        } else {
            // -1 is not above zero, so the deletedAt <= 0 checks in mergePresets treat the preset
            // as alive.
            preset.setDeletedAt(-1L);
        }
        return buildFromMap(data, preset);
    }
    @Nullable
    private PresetWithConfigs parseSnapshot(@NonNull DataSnapshot snapshot) {
        if (!snapshot.hasChild("createdAt")) {
            snapshot.getKey();
            // Descend through the first children until a node holding a preset is found
            while (snapshot.hasChildren() && !snapshot.hasChild("createdAt")) {
                Iterator<DataSnapshot> iterator = snapshot.getChildren().iterator();
                if (iterator.hasNext()) {
                    snapshot = iterator.next();
                    snapshot.getKey();
                }
            }
            // The descent stops at a node with createdAt or at a leaf, and a leaf gives null. Only
            // the first child is followed at each level. A folder of presets delivered as one
            // snapshot therefore yields just its first preset, and the siblings are not read.
            return snapshot.hasChild("createdAt") ? buildFromSnapshot(snapshot, snapshot.getValue(Preset.class)) : null;
        }
        // getValue maps the node to Preset through the database's class mapping. A null result
        // means the node held no value.
        Preset preset = snapshot.getValue(Preset.class);
        if (preset == null) return null;
        return buildFromSnapshot(snapshot, preset);
    }
    /**
     * Writes to users/<userId>/presets/<encoded name>, so presets are keyed by name, not by id.
     * The whole Preset is written first, which replaces everything at that node. Each config value
     * is then written as a separate child under config, using its key unchanged. Reversing the
     * order would let the preset write wipe the configs.
     */
    private void savePresetRemote(@NonNull PresetWithConfigs presetWithConfigs, @NonNull String userId) {
        Preset preset = presetWithConfigs.getPreset();
        String cleanName = encodeName(preset.getName());
        if (rootReference != null) {
            rootReference.child("users").child(userId).child("presets").child(cleanName).setValue(preset);
            for (PresetConfig config : presetWithConfigs.getConfigs()) {
                rootReference.child("users").child(userId).child("presets").child(cleanName)
                        .child("config").child(config.getKey()).setValue(config.getValue());
            }
        }
    }
    // Escapes characters that are reserved in database keys
    private static String encodeName(String name) {
        if (name != null && name.length() != 0) {
            String encoded = StringUtils.replaceText(name, ".", "&_point_&", false);
            int length = View.resolveSizeAndState(0, 0, 0) + 8;
            char[] chars = {};
            Object[] decoded = new Object[1];
            decodeString(length, chars, decoded);
            // The replacement for # is produced at run time by decodeString; the other characters
            // map to fixed tokens that decodeName turns back.
            return StringUtils.replaceText(StringUtils.replaceText(StringUtils.replaceText(StringUtils.replaceText(StringUtils.replaceText(encoded,
                    "#", ((String) decoded[0]).intern(), false), "$", "&_dollar_&", false), "[", "&_bracket_l_&", false),
                    "]", "&_bracket_r_&", false), "/", "&_slash_&", false);
        }
        // Null and empty names share this marker, which decodeName turns into an empty string.
        return "&_empty_&";
    }
    /**
     * Inverse of encodeName, applied to names read back from the database. A null name gives an
     * empty string. Because each replacement acts on every occurrence, text that already contains
     * a marker token is converted too.
     */
    private static String decodeName(String name) {
        if (name == null) {
            return "";
        }
        String decoded = StringUtils.replaceText(name, "&_point_&", ".", false);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7;
        char[] chars = {};
        Object[] marker = new Object[1];
        decodeString(length, chars, marker);
        return StringUtils.replaceText(StringUtils.replaceText(StringUtils.replaceText(StringUtils.replaceText(StringUtils.replaceText(StringUtils.replaceText(decoded,
                ((String) marker[0]).intern(), "#", false), "&_dollar_&", "$", false), "&_bracket_l_&", "[", false),
                "&_bracket_r_&", "]", false), "&_empty_&", "", false), "&_slash_&", "/", false);
    }
    /**
     * Registers one listener on users/<folder>/presets, ordered by key. Each added or changed
     * child is parsed and saved locally, and each removed child is deleted locally. childListener
     * is assigned before the reference check, so a repository with no root reference keeps an
     * unattached listener and does not try to attach it on later calls.
     */
    private void listenForPresets(@NonNull String folder) {
        if (childListener == null) {
            childListener = new ChildEventListener() {
                private PresetRepository outer = PresetRepository.this;
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                    // Parsing gives null for a node without preset data, and such events are
                    // ignored.
                    PresetWithConfigs parsed = outer.parseSnapshot(snapshot);
                    if (parsed != null) {
                        outer.savePresetWithConfigs(parsed);
                    }
                }

                @Override
                public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                    PresetWithConfigs parsed = outer.parseSnapshot(snapshot);
                    if (parsed != null) {
                        outer.savePresetWithConfigs(parsed);
                    }
                }

                @Override
                public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                    // The removal is parsed first because the local delete goes through the DAO
                    // with a Preset object, not with a key.
                    PresetWithConfigs parsed = outer.parseSnapshot(snapshot);
                    if (parsed != null) {
                        outer.removeLocal(parsed.getPreset());
                    }
                }

                @Override
                public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            };
            if (rootReference != null) {
                // Only the folder from the first call is used. Later calls with another folder do
                // nothing because the listener already exists.
                Query query = rootReference.child("users").child(folder).child("presets").orderByKey();
                query.addChildEventListener(childListener);
            }
        }
    }
    /**
     * Packs the five named parameters into a map sized for five entries. It calls a callable
     * function whose name is produced by decodeString. The returned task is continued with
     * ResultContinuation, giving a task typed to hold a HashMap.
     */
    private static Task<HashMap<String, Object>> callSyncFunction(String userID, String signedData, String nonce, String signature, String appVersionCode) {

        Param[] params = {new Param<>("userID", userID), new Param<>("signedData", signedData), new Param<>("nonce", nonce),
                new Param<>("signature", signature), new Param<>("appVersionCode", appVersionCode)};
        HashMap<String, Object> data = new HashMap<>(MapUtils.mapCapacity(5));
        MapUtils.putAll(data, params);
        FirebaseFunctions functions = FirebaseProvider.getFunctions();
        int nameLength = 25 - TextUtils.indexOf("", '0');
        char[] chars = {};
        Object[] functionName = new Object[1];
        decodeString(nameLength, chars, functionName);
        Task<HashMap<String, Object>> syncTask = functions.getHttpsCallable(((String) functionName[0]).intern()).call(data).continueWith(new ResultContinuation());
        return syncTask;

    }
    /**
     * Reads the callable's data from a completed task. getResult throws the task's failure wrapped
     * in a RuntimeExecutionException, and null data throws NullPointerException.
     */
    private static HashMap<String, Object> extractData(Task<HttpsCallableResult> result) {

        HttpsCallableResult output = result.getResult();
        Objects.requireNonNull(output != null ? output.getData() : null);
        return (HashMap<String, Object>) (output != null ? output.getData() : null);

    }
    /**
     * Asynchronous entry point: it returns at once, and a SyncCompleteListener holding this
     * repository, the user id, the listener flag and the callback receives the function result.
     * The userId passed here, not the field set in the constructor, names the remote folder and
     * the listener path.
     */
    public void sync(@NonNull final String userId, String challengeRequest, String nonce, String signature, String appVersionCode, boolean startListener, @Nullable final SyncCallback callback) {

        final Task<HashMap<String, Object>> result = callSyncFunction(userId, challengeRequest, nonce, signature, appVersionCode);

        result.addOnCompleteListener(new SyncCompleteListener(this, userId, startListener, callback));

    }
    /**
     * A failed task reaches the callback only when its exception is a FirebaseFunctionsException;
     * any other failure returns without a report. A missing or false valid flag reports an
     * Exception carrying the server's reason, or an empty message. Otherwise the presets are
     * parsed and handed to processAsync.
     */
    private static void processSyncResult(@NonNull PresetRepository repo,
                                                @NonNull String userId,
                                                boolean startListener,
                                                @Nullable SyncCallback callback,
                                                Task<HashMap<String, Object>> task) {
        Boolean valid;
        if (!task.isSuccessful()) {
            Exception ex = task.getException();
            if (ex instanceof FirebaseFunctionsException && callback != null) {
                callback.onError(ex);
            }
            return;
        }
        if (task.getResult() != null) {
            valid = (Boolean) task.getResult().get("valid");
        } else {
            valid = null;
        }
        // A null result or a missing flag both count as invalid.
        boolean valid1 = valid != null ? valid : false;

        if (!valid1) {
            String reason;
            if (task.getResult() != null) {
                reason = (String) task.getResult().get("reason");
            } else {
                reason = null;
            }
            if (callback != null) {
                reason = reason != null ? reason : "";
                callback.onError(new Exception(reason));
            }
            return;
        }
        HashMap<String, Object> presetMap = null;
        Object presets;
        if (task.getResult() != null) {
            presets = task.getResult().get("presets");
        } else {
            presets = null;
        }
        if (presets instanceof HashMap) {
            presetMap = (HashMap<String, Object>) presets;
        }
        // The presets value may arrive as a list instead of a map. The list is converted to a map
        // keyed by index text, and null slots are skipped. Example: [a, null, b] becomes {"0": a,
        // "2": b}, and parsePresetMap then uses "0" and "2" as the preset names.
        if (presetMap == null) {
            List<?> list = null;
            Object listRaw;
            if (task.getResult() != null) {
                listRaw = task.getResult().get("presets");
            } else {
                listRaw = null;
            }
            if (listRaw instanceof List) {
                list = (List<?>) listRaw;
            }
            if (list != null) {
                HashMap<String, Object> built = new HashMap<>();
                int length = list.size();
                for (int i = 0; i < length; i++) {
                    Object item = list.get(i);
                    if (item != null) {
                        built.put(String.valueOf(i), item);
                    }
                }
                presetMap = built;
            }
        }

        List<PresetWithConfigs> temp = new ArrayList<>();
        if (presetMap != null) {
            for (String key : presetMap.keySet()) {
                // Each entry must itself be a HashMap, or a ClassCastException is thrown. Any
                // exception while parsing ends the whole sync before the callback is called.
                HashMap<String, Object> dataMap = (HashMap<String, Object>) presetMap.get(key);
                @Nullable PresetWithConfigs parsed = repo.parsePresetMap(key, dataMap);
                if (parsed != null) {
                    temp.add(parsed);
                }
            }
        }

        List<PresetWithConfigs> newPresets = temp;

        // Parsing ran on the completion thread. The merge, which reads and writes the local
        // database, is moved to a background executor.
        repo.processAsync(userId, newPresets, startListener, callback);

    }
    /**
     * Renames the preset in place only when some preset returned by findAllPresetWithConfigs
     * already has the same name, trying base_2, base_3 and so on. The loop goes on while the
     * candidate is a duplicate in isDuplicate's sense, so a candidate held by the same preset is
     * accepted. Example: with "Rain" taken and "Rain_2" held by another preset, the result is
     * "Rain_3".
     */
    private String makeUniqueName(@NonNull Preset preset) {
        List<PresetWithConfigs> existing = findAllPresetWithConfigs();
        if (nameTaken(preset, existing)) {
            String base = preset.getName();
            int count = 2;

            do {
                StringBuilder builder = new StringBuilder();
                String newName = builder.append(base).append('_').append(count++).toString();
                preset.setName(newName);
            } while (isDuplicate(preset, existing));
        }
        return preset.getName();
    }
    /**
     * Each call creates its own single-thread executor. Calling shutdown right after execute still
     * lets the queued SavedStateRunnable finish, and the thread then ends.
     */
    private void processAsync(@NonNull final String userId, @NonNull final List<PresetWithConfigs> newPresets, final boolean startListener, @Nullable final SyncCallback callback) {
        java.util.concurrent.ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new SavedStateRunnable(this, newPresets, userId, startListener, callback));
        executor.shutdown();
    }
    /**
     * Makes two passes over a local list read before any change. The first pass decides, for each
     * local row including deleted ones, whether to push it, drop it or leave it. The second pass
     * saves newer or new server presets locally. usedNames collects every suffixed name assigned
     * in either pass, so two renamed presets cannot take the same suffix. The callback runs on
     * whichever thread runs this method.
     */
    private static void mergePresets(@NonNull PresetRepository repo,
                                           @NonNull List<PresetWithConfigs> newPresets,
                                           @NonNull String userId,
                                           boolean startListener,
                                           SyncCallback callback) {
        List<PresetWithConfigs> changedPresets = new ArrayList<>();
        List<PresetWithConfigs> unchangedPresets = new ArrayList<>();

        int updatedCount = 0;
        // Counts the local presets pushed to the server. It is passed to the callback in the
        // position named createdCount.
        int ignoredCount = 0;

        Set<String> usedNames = new LinkedHashSet<>();
        Preset preset;
        PresetWithConfigs match;
        boolean likelyDifferentPreset;
        List<PresetWithConfigs> allPresets = repo.findAllPresetWithConfigsIncludingDeleted();
        for (PresetWithConfigs presetWithConfigs1 : allPresets) {
            // match is found by identity (sameName) against the server list, before the createdAt
            // check.
            preset = presetWithConfigs1.getPreset(); match = repo.findConflict(preset, newPresets);
            // A negative creation time marks a row that is removed both locally and under the user
            // folder named by its own userId.
            if (preset.getCreatedAt() < 0L) {
                repo.removeEverywhere(preset);
                continue;
            }
            // Modified rows carry local edits or soft deletes that have not yet been pushed.
            if (preset.getModified()) {
                if (preset.getDeletedAt() <= 0L) {
                        // A different preset with the same name exists on the server, so the local
                        // one is renamed until it clashes neither with the server list nor with a
                        // name already assigned in this merge. Example: local "Calm" against a
                        // server "Calm" of another preset, with "Calm_2" also on the server, ends
                        // as "Calm_3".
                        if (isDuplicate(preset, newPresets)) {
                            String baseName = preset.getName();
                            int number = 2;

                            do {
                                preset.setName(baseName + '_' + number++);
                            } while (isDuplicate(preset, newPresets));

                            while (true) {
                                String usedName = preset.getName();
                                Objects.requireNonNull(usedName);
                                if (!usedNames.contains(usedName)) {
                                    break;
                                }

                                preset.setName(baseName + '_' + number++);
                            }

                            String finalName = preset.getName();
                            Objects.requireNonNull(finalName);
                            usedNames.add(finalName);
                            likelyDifferentPreset = true;
                        } else {
                            // The same preset is on the server, so the newer side wins. If the
                            // local copy is newer, the server copy is removed with delete set to
                            // false, which keeps the local row, and the local copy is pushed
                            // below.
                            PresetWithConfigs match1 = repo.findConflict(preset, newPresets);
                            if (match1 != null) {
                                if (isNewerThan(preset, match1.getPreset())) {
                                    repo.deletePresetRemote(match1.getPreset(), userId, false);
                                    likelyDifferentPreset = true;
                                } else {
                                    likelyDifferentPreset = false;
                                }
                            } else {
                                likelyDifferentPreset = true;
                            }
                        }
                    // ignoredCount counts each live modified preset pushed from this branch.
                    if (likelyDifferentPreset) {
                        ignoredCount++;
                    }
                } else {
                    // A modified row with a positive deletedAt is a soft delete. The record, with
                    // its deletion time, is written to the server, and then the local row is
                    // removed.
                    repo.savePresetRemote(presetWithConfigs1, userId);
                    repo.removeLocal(presetWithConfigs1.getPreset());
                    likelyDifferentPreset = false;
                }
                // After a push the modified flag is cleared and stored, so the next sync does not
                // push the same row again.
                if (likelyDifferentPreset) {
                    repo.savePresetRemote(presetWithConfigs1, userId);
                    preset.setModified(false);
                    repo.presetDao.updatePresets(preset);
                }
            } else if (match != null && match.getPreset().getDeletedAt() <= 0L) {
                if (isNewerThan(preset, match.getPreset())) {
                    repo.savePresetRemote(presetWithConfigs1, userId);
                    ignoredCount++;
                }
            } else {
                // Unmodified rows with no live server counterpart are reported as unchanged and
                // removed locally. The server's list therefore decides which untouched presets
                // stay on the device.
                unchangedPresets.add(presetWithConfigs1);
                repo.removeLocal(presetWithConfigs1.getPreset());
            }
        }

        // This is the same list read before the first pass. It still holds rows removed there, as
        // well as the objects renamed in that pass.
        List<PresetWithConfigs> allLocalPresets = allPresets;
        for (PresetWithConfigs serverPreset : newPresets) {

            // Server presets with a positive deletedAt are skipped and are not saved locally here.
            if (serverPreset.getPreset().getDeletedAt() <= 0L) {

                PresetWithConfigs localMatch = repo.findConflict(serverPreset.getPreset(), allLocalPresets);

                PresetWithConfigs toSave;
                if (localMatch != null) {
                    // Only a strictly newer server copy replaces the local one. A short server id
                    // is swapped for the local id when that one is UUID-length, and otherwise for
                    // a fresh UUID. Every config is pointed at the new id before the preset is
                    // written back to the server.
                    if (isNewerThan(serverPreset.getPreset(), localMatch.getPreset())) {
                        if (isSameCreatedAt(serverPreset.getPreset())) {
                            String newId = !isSameCreatedAt(localMatch.getPreset()) ? localMatch.getPreset().getId() : UUID.randomUUID().toString();
                            serverPreset.getPreset().setId(newId);
                            for (PresetConfig cfg : serverPreset.getConfigs()) {
                                cfg.setPresetId(newId);
                            }
                            repo.savePresetRemote(serverPreset, userId);
                        }
                        // When the names differ, the local row is removed so that no row is left
                        // under the old name.
                        if (!Objects.equals(serverPreset.getPreset().getName(), localMatch.getPreset().getName())) {
                            repo.removeLocal(localMatch.getPreset());
                        }
                        toSave = serverPreset;
                    } else {
                        toSave = null;
                    }
                } else {
                    // A server preset new to this device whose name is already used locally gets
                    // the same suffix search as in the first pass, checked against the local rows
                    // and usedNames.
                    if (nameTaken(serverPreset.getPreset(), allLocalPresets)) {
                        String baseName = serverPreset.getPreset().getName();
                        int suffix = 2;

                        do {
                            serverPreset.getPreset().setName(baseName + '_' + suffix++);
                        } while (isDuplicate(serverPreset.getPreset(), allLocalPresets));

                        while (true) {
                            String name = serverPreset.getPreset().getName();
                            Objects.requireNonNull(name);
                            if (!usedNames.contains(name)) {
                                break;
                            }
                            serverPreset.getPreset().setName(baseName + '_' + suffix++);
                        }
                        String finalName = serverPreset.getPreset().getName();
                        Objects.requireNonNull(finalName);
                        usedNames.add(finalName);
                    }
                    // A new preset with a short id gets a fresh UUID, written both locally and on
                    // the server, so both sides store it under the same id.
                    if (isSameCreatedAt(serverPreset.getPreset())) {
                        String newId = UUID.randomUUID().toString();
                        serverPreset.getPreset().setId(newId);
                        for (PresetConfig cfg : serverPreset.getConfigs()) {
                            cfg.setPresetId(newId);
                        }
                        repo.savePresetRemote(serverPreset, userId);
                    }
                    toSave = serverPreset;
                }

                // toSave is null only when the local copy was at least as new. Every other live
                // server preset is stored locally and reported as changed.
                if (toSave != null) {
                    repo.savePresetWithConfigs(toSave);
                    updatedCount++;
                    changedPresets.add(toSave);
                }
            }
        }

        // The listener is attached after both passes. Its initial add events, which replay each
        // existing child, are then saves over rows the merge has already written.
        if (startListener) {
            repo.listenForPresets(userId);
        }
        // The third argument is the push count and the fourth is the number of server presets
        // saved locally.
        if (callback != null) {
            callback.onSuccess(changedPresets, unchangedPresets, ignoredCount, updatedCount);
        }
    }
    private static void deleteRemote(PresetRepository repo, Preset preset, String userId) {
        repo.deletePresetRemote(preset, userId, true);
    }
    /**
     * Removes the node at the preset's encoded name. The DeleteListener receives the flag, this
     * repository and the preset. With no root reference nothing happens, not even locally.
     */
    private void deletePresetRemote(@NonNull Preset preset, @NonNull String userId, boolean delete) {
        String cleanName = encodeName(preset.getName());
        if (rootReference != null) {
            rootReference.child("users").child(userId).child("presets").child(cleanName).removeValue(new DeleteListener(delete, this, preset));
        }
    }
    /**
     * Removes the local row only when the server delete succeeded and the caller asked for it. A
     * failed delete leaves the local row in place.
     */
    private static void handleDeleteResult(boolean delete,
                                                 PresetRepository repo,
                                                 Preset preset,
                                                 DatabaseError error,
                                                 DatabaseReference ref) {
        if (error == null) {
            if (delete) {
                repo.removeLocal(preset);
            }
        }
    }
    /**
     * Queues a DeleteRunnable with the preset and this repository on a new single-thread executor,
     * so the call returns without waiting for the database work.
     */
    public void deletePreset(@NonNull Preset preset) {
        java.util.concurrent.ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.execute(new DeleteRunnable(preset, this));
        exec.shutdown();
    }
    /**
     * Marks the preset deleted with the current time in milliseconds, flags it modified, saves it
     * and deletes its configs. The first pass of mergePresets then sends it to the server as a
     * deleted record and removes the local row.
     */
    private static void applyDelete(Preset preset, PresetRepository repo) {
        preset.setDeletedAt(System.currentTimeMillis());
        preset.setModified(true);
        repo.updatePreset(preset);
        repo.configDao.deleteAllFromPreset(preset.getId());
    }
    private void removeLocal(Preset preset) {
        deleteLocal(preset);
    }
    public void removePreset(@NonNull Preset preset) {
        removeLocal(preset);
    }
    /**
     * deleteRemote passes true for delete, so after a successful server delete handleDeleteResult
     * removes the local row once more. The remote folder comes from the preset's own userId, not
     * from the repository's.
     */
    private void removeEverywhere(Preset preset) {
        removeLocal(preset);
        deleteRemote(this, preset, preset.getUserId());
    }
    /**
     * Moves every preset from findAllPresetsFromUserAndNonUser to the new owner, skipping those
     * already owned by it. Each moved row is flagged modified, so the next merge pushes it under
     * the new user's folder. Runs synchronously on the caller's thread.
     */
    public void reassignUser(@NonNull String newOwnerId) {

        List<Preset> presets = presetDao.findAllPresetsFromUserAndNonUser();
        Iterator<Preset> iterator = presets.iterator();
        while (iterator.hasNext()) {
            Preset p = iterator.next();
            if (Objects.equals(p.getUserId(), newOwnerId)) {
                continue;
            }
            p.setUserId(newOwnerId);
            p.setModified(true);
            updatePreset(p);
        }

    }

    /**
     * Public entry for the delete completion; it only forwards to handleDeleteResult.
     */
    public static void onDeleteComplete(boolean delete, PresetRepository repo, Preset preset, DatabaseError error,
            DatabaseReference ref) {
        handleDeleteResult(delete, repo, preset, error, ref);
    }

    /**
     * Raw-typed bridge to extractData. The task must hold an HttpsCallableResult, or the cast
     * inside fails.
     */
    public static HashMap extractResult(Task task) {
        return extractData(task);
    }

    /**
     * Raw-typed bridge to processSyncResult. The task's result must be a HashMap for the lookups
     * there to work.
     */
    public static void onSyncComplete(PresetRepository repo, String userId, boolean startListener, SyncCallback callback,
            Task task) {
        processSyncResult(repo, userId, startListener, callback, task);
    }

    public static void runDelete(Preset preset, PresetRepository repo) {
        applyDelete(preset, repo);
    }

    /**
     * Raw-typed bridge to mergePresets. Every list element must be a PresetWithConfigs.
     */
    public static void runMerge(PresetRepository repo, List list, String userId, boolean startListener, SyncCallback callback) {
        mergePresets(repo, list, userId, startListener, callback);
    }

    public static final byte[] DECODE_TABLE = {};
    public static final int DECODE_SEED = 204;
    /**
     * Mutable key characters read by decodeString's rounds. Each one is combined by XOR with the
     * same long constant and then narrowed to a char.
     */
    private static char CRYPTO1_KEY = (char) 0xf83d;
    private static char CRYPTO2_KEY = (char) 0x9ee3;
    private static char CRYPTO3_KEY = (char) 0xdbf4;
    private static char CRYPTO4_KEY = (char) 0x909e;

    /**
     * Writes a String to wrapper[0]. Input characters are taken in pairs, and each pair goes
     * through 16 rounds. In each round one half is replaced by the result of a method found by
     * reflection, given the other half, a running sum and one key, and the sum then drops by a
     * fixed step. Only the first length characters of the output are kept. Any failure is rethrown
     * unchanged through rethrow.
     */
    private static void decodeString(int length, char[] input, Object[] wrapper) {
        try {
            DecodeState state = new DecodeState();
            char[] out = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < input.length) {
                block[0] = input[state.index];
                block[1] = input[state.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (CRYPTO4_KEY ^ 0xd2d9fb992dbf43cdL);
                    int shifted = block[0] >>> 5;
                    char mixedRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) CRYPTO2_KEY;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The reflected method is stored in ReflectionCache.methodCache under a
                        // fixed id, so the class load and getMethod run only while the cache lacks
                        // it. Both halves of a round use this same id.
                        Object method = ReflectionCache.methodCache.get(-472802647);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int classIndex = 66 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            char classKey = (char) Color.argb(0, 0, 0, 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class mixer = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    972 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte zero1 = zero;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, zero1, zero1, methodName);
                            method = mixer.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-472802647, method);
                        }
                        mixedRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Throwing its cause brings the original
                        // exception out.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = mixedRight;
                    char left = block[0];
                    int mixed1 = block[1] + sum ^ (block[1] << 4) + (char) (int) (CRYPTO3_KEY ^ 0xd2d9fb992dbf43cdL);
                    int shifted1 = block[1] >>> 5;
                    char mixedLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) CRYPTO1_KEY;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methodCache.get(-472802647);
                        if (method == null) {
                            int classIndex = TextUtils.getOffsetAfter("", 0) + 65;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class mixer = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 971);
                            byte zero = (byte) 0;
                            byte zero1 = zero;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, zero1, zero1, methodName);
                            method = mixer.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-472802647, method);
                        }
                        mixedLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = mixedLeft;
                    sum -= 40503;
                }
                out[state.index] = block[0];
                out[state.index + 1] = block[1];
                // After each pair, a second reflected method receives the state object twice.
                // state.index is not advanced anywhere else in this loop, so the loop depends on
                // that call to move it forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-703178592);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 46, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                369 - AndroidCharacter.getMirror('0'))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-703178592, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            wrapper[0] = new String(out, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills size = length * 2 + 1 bytes. The first byte is a value derived from start, and each
     * next byte subtracts the next DECODE_TABLE entry from the running value. String(byte[], int)
     * uses its second argument as the high byte of every char.
     */
    private static void decodeBytes(short start, int offset, short length, Object[] result) {
        byte[] source = DECODE_TABLE;
        int size = length * 2 + 1;
        int value = start * 3 + 114;
        int position = 3 - offset * 3;
        byte[] buffer = new byte[size];
        int lastIndex = size - 1;
        int index;
        if (source == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            buffer[index] = (byte) value;
            position++;
            if (index == lastIndex) {
                result[0] = new String(buffer, 0);
                return;
            }
            byte step = source[position];
            index++;
            value += -step;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
