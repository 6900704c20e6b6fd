/*
 * Declares the data-access contract for User rows. Reads come back in three forms: LiveData for
 * observation, plain mutable lists, or a single nullable User. Inserts return a list of Longs, and
 * updates and deletes return an Int.
 */
package o

import androidx.lifecycle.LiveData

interface UserDao {

    // Create

    fun insert(vararg users : User) : MutableList<Long>

    // Read

    fun findAll() : LiveData<MutableList<User>>

    fun findById(id : String) : LiveData<User>

    /**
     * Unlike findById, this returns a plain nullable User rather than LiveData, so callers must
     * handle null when no row matches.
     */
    fun findByUserId(id: String) : User?

    fun findByCreatedAt(initialDate: Long, finalDate: Long = System.currentTimeMillis()) : MutableList<User>

    fun findByFirstName(expression: String) : MutableList<User>

    fun findByEmail(email: String) : getMethodVarargs<User>

    fun findByMiddleName(expression: String) : MutableList<User>

    fun findByLastName(expression: String) : MutableList<User>

    fun findByIsAdmin() : MutableList<User>

    fun findAllNames() : MutableList<UserName>

    // Update

    fun updateUsers(vararg users: User) : Int

    // Delete

    fun delete(vararg users : User) : Int

    fun deleteAll() : Int
}
