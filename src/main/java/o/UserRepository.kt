/*
 * Keeps users in step between a local DAO and the Firebase Realtime Database node
 * users/<id>/userInfo. addUserAsync and updateUserAsync look the user up on a single-use executor,
 * create and insert one if none is found, then start a one-time remote read. That read's listener
 * either rewrites the existing remote node or writes it fresh and then stores the result locally.
 * When FirebaseHolder yields no database, every remote call is skipped silently through the
 * null-safe chain.
 */
package o

import android.content.Context
import androidx.lifecycle.LiveData
import com.calmezo.sync.db.AppDatabase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.util.concurrent.Executors

class UserRepository(context: Context) {
    /**
     * When this is null, rootRef is null too and every remote read, write and delete below does
     * nothing.
     */
    private val database: FirebaseDatabase? = FirebaseHolder.getDatabase()
    private val rootRef: DatabaseReference? = database?.reference
    private var listener: ValueEventListener? = null

    private val userDao = AppDatabase.getInstance(context).getUserDao()

    private val allUsers: LiveData<List<User>> = userDao.findAll()

    // insert user to db
    private fun insertUser(user: User) {
        // Each insert gets its own new thread, so two quick inserts have no guaranteed order.
        Thread(InsertTask(this, user)).start()
    }

    /**
     * Holds the repository so the worker thread can reach its private DAO.
     */
    private class InsertTask(private val repo: UserRepository, private val user: User) : Runnable {
        override fun run() {
            repo.userDao.insert(user)
        }
    }

    /**
     * Reached only when the remote node is absent; the local insert runs in the completion
     * callback after success or failure, so the stored updatedAt is either the write time or -1.
     */
    private fun saveUserData(user: User) {
        // update timestamp
        user.updatedAt = System.currentTimeMillis()

        // store under path "users/<userId>/userInfo"
        // use rootRef (Realtime Database)
        rootRef?.child("users")?.child(user.id)?.child("userInfo")?.setValue(
            user, DatabaseReference.CompletionListener { error, _ ->
                if (error != null) {
                    // -1 marks a failed remote write
                    user.updatedAt = -1
                }
                // persist locally after writing
                scheduleInsert(user)
            }
        )
    }

    // update user info like name etc.
    private fun checkUserInfo(user: User) {
        user.updatedAt = System.currentTimeMillis() // local timestamp
        // The completion result is ignored and nothing is stored locally, so the new updatedAt
        // exists only on this object and remotely.
        rootRef?.child("users")?.child(user.id)?.child("userInfo")?.setValue(
            user, DatabaseReference.CompletionListener { _, _ -> }
        )
    }

    private fun scheduleInsert(user: User) {
        insertUser(user)
    }

    fun insertAsync(user: User) {
        // A fresh executor per call; shutdown below still lets the queued task finish before the
        // thread ends.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute { userDao.updateUsers(user) }
        executor.shutdown()
    }

    fun validateUser(user: User) {
    }

    // one-time read of users/<userId>/userInfo
    private fun loadUserInfo(user: User) {
        // Fires once and then detaches; the captured user decides what the callback writes.
        rootRef?.child("users")?.child(user.id)?.child("userInfo")?.addListenerForSingleValueEvent(
            UserInfoListener(this, user)
        )
    }

    private class UserInfoListener(private val repo: UserRepository, private val user: User) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // refresh an existing remote copy, else write the local one
            if (snapshot.exists()) {
                repo.checkUserInfo(user)
            } else {
                repo.saveUserData(user)
            }
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }

    // delete user
    fun removeUser(userId: String, destination: () -> Unit, released: (String?) -> Unit) {
        checkKey(userId)
        // Writing null deletes the whole users/<userId> subtree; the failure message passed to
        // released may be null, and neither callback runs when rootRef is null.
        rootRef?.child("users")?.child(userId)?.setValue(null)
            ?.addOnSuccessListener { destination() }?.addOnFailureListener { e -> released(e.message) }
    }

    private fun checkKey(userId: String) {
    }

    // find or create the user off the main thread, then report it
    fun addUserAsync(
        userId: String,
        email: String?,
        name: String?,
        phone: String?,
        released: (User) -> Unit
    ) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // This blocking DAO query runs on the executor thread, not the caller's.
            var user: User? = userDao.findByUserId(userId)
            if (user == null) {
                user = User(
                    userId,
                    email ?: "Unknown email",
                    name ?: "Unknown name",
                    phone ?: "Unknown name"
                )
                // The insert runs on yet another thread, so the remote load below may start before
                // the row exists locally.
                insertUser(user)
            }

            loadUserInfo(user)

            // return the ensured user
            released(user)
        }
        executor.shutdown()
    }

    // find or create the user off the main thread, then report it
    fun updateUserAsync(userId: String, email: String?, name: String?, released: (User) -> Unit) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            var user: User? = userDao.findByUserId(userId)
            if (user == null) {
                // Same flow as addUserAsync, but the User is built without a phone value.
                user = User(userId, email ?: "Unknown email", name ?: "Unknown name")
                insertUser(user)
            }

            loadUserInfo(user)

            // return the ensured user
            released(user)
        }
        executor.shutdown()
    }
}
