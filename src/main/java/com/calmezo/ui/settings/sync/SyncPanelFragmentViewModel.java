/*
 * Backs the sync settings screen by turning the Firebase sign-in into an app-level User and
 * exposing progress, login, verification and migration state as LiveData. The listener from
 * getAuthStateListener drives the flow. Each sign-in calls setUserAsLoggedIn, which picks a
 * UserRepository task and runs it on a one-off background thread. The task's callback stores the
 * User and registers a change listener. removeAuthStateListener undoes both registrations.
 */
package com.calmezo.ui.settings.sync;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.calmezo.Core.CalmezoApp;
import o.FirebaseHelper;
import kotlin.jvm.functions.Function1;
import o.LegacyUserData;
import o.NonNullMutableLiveData;
import o.Ref;
import o.User;
import o.UserRepository;
import o.UserRepository$1;
import o.UserRepository$3;
import o.UserRepository$5;
import o.UserRepository$CreateUserWithDisplayNameTask;

public final class SyncPanelFragmentViewModel extends AndroidViewModel {

    /**
     * Fallback e-mail for setUserAsLoggedIn when the Firebase user has none; setEmailResetNames
     * sets it.
     */
    public String mEmail;
    public FirebaseAuth.AuthStateListener authStateListener;
    /**
     * Firebase uid, set in setUserAsLoggedIn and used as the id of the created User.
     */
    public String userId;
    public FirebaseUser firebaseUser;
    /**
     * Name parts entered by the user. When both are non-empty, setUserAsLoggedIn creates the user
     * with them instead of a single full name.
     */
    public String lastName;
    public String name;
    /**
     * True while sign-in work is in progress; markAsWorkingState and unmarkWorkingState pick
     * setValue or postValue by thread.
     */
    public final NonNullMutableLiveData<Boolean> workingStateLiveData;
    public final NonNullMutableLiveData<Boolean> loggedInLiveData;
    public final NonNullMutableLiveData<Boolean> emailVerifiedLiveData;
    /**
     * Read by setUserAsLoggedIn: when true and legacy data exists, the user is built from the
     * legacy data.
     */
    public final NonNullMutableLiveData<Boolean> migrationDoneLiveData;
    public final NonNullMutableLiveData<Boolean> userInfoChangedLiveData;
    private UserRepository userRepository;

    public SyncPanelFragmentViewModel(Application application) {
        super(application);
        this.workingStateLiveData = new NonNullMutableLiveData<>(false);
        CalmezoApp app = CalmezoApp.getInstance();
        // Starts as logged in when the app holds legacy data, before any Firebase state arrives.
        this.loggedInLiveData = new NonNullMutableLiveData<>(app.legacy != null);
        // Starts as true; false can only arrive from the reload callback started in
        // checkIfEmailVerified.
        this.emailVerifiedLiveData = new NonNullMutableLiveData<>(true);
        this.migrationDoneLiveData = new NonNullMutableLiveData<>(false);
        this.userInfoChangedLiveData = new NonNullMutableLiveData<>(false);
        this.userRepository = new UserRepository(application);
    }

    // Accessors used by the listener and callback classes.
    public static final void setLastName(SyncPanelFragmentViewModel model, String lastName) {
        model.lastName = lastName;
    }

    public static final void setFirebaseUser(SyncPanelFragmentViewModel model, FirebaseUser user) {
        model.firebaseUser = user;
    }

    public static final void setName(SyncPanelFragmentViewModel model, String name) {
        model.name = name;
    }

    public static final FirebaseUser getFirebaseUser(SyncPanelFragmentViewModel model) {
        return model.firebaseUser;
    }

    public final boolean checkIfEmailVerified(Activity activity) {
        User user = CalmezoApp.getInstance().user;
        // A migrated user whose old account was validated counts as verified without asking
        // Firebase.
        if (user != null && user.isMigrated() && user.getOldIsValidated()) {
            this.emailVerifiedLiveData.postValue(true);
            return true;
        }
        // With no Firebase user nothing is posted and the live data keeps its last value; the
        // method returns true on every path.
        FirebaseUser currentUser = this.firebaseUser;
        if (currentUser != null) {
            boolean hasPasswordProvider = false;
            // The user is wrapped in a reference so the completion listener reads the same object
            // after the reload.
            Ref.ObjectRef userRef = new Ref.ObjectRef();
            userRef.element = currentUser;
            for (UserInfo info : ((FirebaseUser) userRef.element).getProviderData()) {
                if ("password".equals(info.getProviderId())) {
                    hasPasswordProvider = true;
                }
            }
            // Only password accounts are reloaded to refresh the verification flag, and the
            // listener, tied to the activity, posts the result. Other providers count as verified.
            if (hasPasswordProvider) {
                ((FirebaseUser) userRef.element).reload()
                        .addOnCompleteListener(activity, new SyncPanelFragmentViewModel$2<Void>(userRef, this, activity));
            } else {
                this.emailVerifiedLiveData.postValue(true);
            }
        }
        return true;
    }

    public final FirebaseAuth.AuthStateListener getAuthStateListener() {
        // Created once and cached, so the same instance can later be removed in
        // removeAuthStateListener.
        FirebaseAuth.AuthStateListener listener = this.authStateListener;
        if (listener != null) {
            return listener;
        }
        final SyncPanelFragmentViewModel viewModel = this;
        this.authStateListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
                FirebaseUser currentUser = firebaseAuth.getCurrentUser();
                // When the signed-in user is not equal to the stored one, the change listener of
                // the current app user is removed before the new Firebase user is stored.
                if (!Objects.equals(SyncPanelFragmentViewModel.getFirebaseUser(viewModel), currentUser)) {
                    SyncPanelFragmentViewModel.unregisterUserChangeListener(viewModel);
                }
                SyncPanelFragmentViewModel.setFirebaseUser(viewModel, currentUser);
                if (currentUser != null) {
                    SyncPanelFragmentViewModel.setUserAsLoggedIn(viewModel);
                    return;
                }
                // Sign-out clears the app user, reports logged out and ends the working state.
                CalmezoApp.getInstance().user = null;
                viewModel.loggedInLiveData.postValue(false);
                viewModel.unmarkWorkingState();
            }
        };
        return this.authStateListener;
    }

    public final void markAsWorkingState() {
        // LiveData.setValue must run on the main thread and updates at once; other threads use
        // postValue, which delivers the value later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.workingStateLiveData.setValue(true);
            return;
        }
        this.workingStateLiveData.postValue(true);
    }

    public final void unmarkWorkingState() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.workingStateLiveData.setValue(false);
            return;
        }
        this.workingStateLiveData.postValue(false);
    }

    public final void removeAuthStateListener() {
        FirebaseAuth.AuthStateListener listener = this.authStateListener;
        if (listener != null) {
            FirebaseAuth auth = FirebaseHelper.getAuth();
            if (auth != null) {
                auth.removeAuthStateListener(listener);
            }
        }
        // The user change listener is removed too, for whichever User the app holds at this
        // moment.
        User user = CalmezoApp.getInstance().user;
        if (user != null) {
            this.userRepository.removeUserChangeListener(user);
        }
    }

    // Sets the e-mail and clears both name parts.
    public static void setEmailResetNames(SyncPanelFragmentViewModel model, String email) {
        model.mEmail = email;
        // With the names cleared, a following setUserAsLoggedIn takes the display-name path unless
        // the names are set again.
        model.lastName = null;
        model.name = null;
    }

    public static final void setCalmezoUser(SyncPanelFragmentViewModel model, User user) {
        // A null user changes nothing: the working state and the login flag stay as they are.
        if (user != null) {
            CalmezoApp.getInstance().user = user;
            model.unmarkWorkingState();
            model.loggedInLiveData.postValue(true);
        }
    }

    public static final void setUserChangesListener(SyncPanelFragmentViewModel model, User user) {
        UserRepository repository = model.userRepository;
        Function1 callbackOnChange = new SyncPanelFragmentViewModel$UserChangeCallback(model);
        // Registers the user info listener only once.
        if (repository.userInfoListener == null) {
            repository.userInfoListener = new UserRepository$5(repository, user, callbackOnChange);
            // Without a database the listener is still stored, so later calls also skip attaching
            // it.
            if (repository.database != null) {
                // Listens on users/<id>/userInfo; changes reach the view model through the
                // SyncPanelFragmentViewModel$UserChangeCallback passed in.
                Query query = repository.database.child("users").child(user.getId()).child("userInfo");
                ValueEventListener listener = repository.userInfoListener;
                query.addValueEventListener(listener);
            }
        }
    }

    private static void runOnce(Runnable task) {
        // Each task gets its own single-thread executor. shutdown still lets the queued task
        // finish, then the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(task);
        executor.shutdown();
    }

    public static final void unregisterUserChangeListener(SyncPanelFragmentViewModel model) {
        User user = CalmezoApp.getInstance().user;
        if (user != null) {
            model.userRepository.removeUserChangeListener(user);
        }
    }

    public static final void setUserAsLoggedIn(SyncPanelFragmentViewModel model) {
        // Nothing happens when no Firebase user is stored.
        FirebaseUser currentUser = model.firebaseUser;
        if (currentUser != null) {
            model.userId = currentUser.getUid();
            // The e-mail falls back to mEmail and then to an empty string, so the repository tasks
            // never get null for it.
            String email = model.firebaseUser.getEmail();
            if (email == null) {
                email = model.mEmail;
            }
            String userEmail = email == null ? "" : email;
            String displayName = model.firebaseUser.getDisplayName();
            // Without a Firebase display name, the name is built as last name, space, first name.
            // For example, "Doe" and "Jane" give "Doe Jane". A missing part counts as empty and
            // the result is trimmed, so a lone "Doe" gives "Doe".
            String fullName = displayName == null
                    ? new StringBuilder().append(model.lastName == null ? "" : model.lastName).append(' ')
                            .append(model.name == null ? "" : model.name).toString().trim() : displayName;
            boolean migrationDone = model.migrationDoneLiveData.getValue().booleanValue();
            // Migration path: it needs both a finished migration and legacy data. If legacy data
            // is missing, control falls through to the name-based paths below.
            if (migrationDone) {
                if (CalmezoApp.getInstance().legacy != null) {
                    LegacyUserData data = CalmezoApp.getInstance().legacy.data;
                    Date createdDate = data.createdDate;
                    // Missing dates fall back: created to the current time, updated to created.
                    // With both dates null, for example, both get the same current millis.
                    long created = createdDate != null ? createdDate.getTime() : System.currentTimeMillis();
                    Date updatedDate = data.updatedDate;
                    long updated = updatedDate != null ? updatedDate.getTime() : created;
                    String id = model.userId;
                    User user = new User(id, data.email, data.name, data.lastName, data.phone, data.validated,
                            data.photoUrl, data.address, created, updated);
                    user.setMigrated(true);
                    UserRepository repository = model.userRepository;
                    String migratedUserId = model.userId;
                    Function1 callbackOnCreated = new SyncPanelFragmentViewModel$5(model);
                    // The created user goes to SyncPanelFragmentViewModel$5, and the return keeps
                    // the other two paths from also running.
                    runOnce(new UserRepository$1(repository, migratedUserId, user, callbackOnCreated));
                    return;
                }
            }
            CharSequence lastNameText = model.lastName;
            // With both name parts non-empty, the user is created with a separate last name and
            // name, and SyncPanelFragmentViewModel$3 stores it.
            if (lastNameText != null && lastNameText.length() != 0) {
                CharSequence nameText = model.name;
                if (nameText != null && nameText.length() != 0) {
                    UserRepository repository = model.userRepository;
                    String id = model.userId;
                    String userLastName = model.lastName;
                    String userName = model.name;
                    Function1 callbackOnCreated = new SyncPanelFragmentViewModel$3(model);
                    runOnce(new UserRepository$3(repository, id, userEmail, userLastName, userName, callbackOnCreated));
                    return;
                }
            }
            // Otherwise the user is created with fullName, the only place it is used. With no
            // display name and empty name parts it is an empty string, since " " trims to "".
            UserRepository repository = model.userRepository;
            String id = model.userId;
            Function1 callbackOnCreated = new SyncPanelFragmentViewModel$4(model);
            runOnce(new UserRepository$CreateUserWithDisplayNameTask(repository, id, userEmail, fullName, callbackOnCreated));
        }
    }
}
