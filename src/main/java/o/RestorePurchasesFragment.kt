/*
 * Hosts the restore-purchases screen: a ComposeView draws RestorePurchasesScreen from screenState,
 * and the screen's callbacks navigate back, close the paywall or start Google sign-in. Once the
 * view exists, onViewCreated gets the view model, builds the sign-in client and starts two
 * collectors tied to lifecycleScope: one copies view states into screenState, and the other closes
 * the paywall on every view action. Sign-in results come back through signInLauncher to
 * handleSignInResult, which passes success, a missing email or a failure status to the view model.
 * onAttach and onDetach write a Crashlytics log line and set the current screen in
 * FragmentTagRegistry, using strings built by the companion object's decoding routines.
 */
package o

import app.ReflectionCache
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.calmezo.monetisation.restore.RestorePurchasesViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.Analytics.Event as TrackedEvent
import o.AnalyticsTracker as EventTracker
import o.FragmentTagRegistry as ScreenTracker

class RestorePurchasesFragment : BaseFragment() {

    /**
     * This must be injected before onViewCreated runs, because that method tracks
     * RestorePurchasesOpened, and reading an unset lateinit throws.
     */
    @V8ValueWeakSet
    lateinit var eventTracker: EventTracker

    /**
     * Both of these are assigned only in onViewCreated, and the collectors and the sign-in
     * callback read them, so none of those may run before the view is created.
     */
    private lateinit var viewModel: RestorePurchasesViewModel
    private lateinit var googleSignInClient: GoogleSignInClient

    // State rendered by the Compose screen, fed from the view model's view state.
    private val screenState = mutableStateOf(RestorePurchasesViewModel.initialViewState())

    // Launches the Google sign-in intent and hands the returned account task to handleSignInResult.
    private val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            // The value returned by handleSignInResult is discarded here.
            handleSignInResult(signedInAccountFromIntent)
        }

    /**
     * Each call returns a fresh ComposeView. The screen reads screenState, so it recomposes
     * whenever the collector started in onViewCreated writes a new view state. The first and last
     * callbacks both pop the back stack.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            RestorePurchasesScreen(
                screenState,
                { navigateBack() },
                { closePaywall() },
                { startGoogleSignIn() },
                { navigateBack() }
            )
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and is fetched before the collectors below,
        // which read it.
        this.viewModel = ViewModelProvider(this).get(RestorePurchasesViewModel::class.java)
        setUpGoogleSignInClient()
        // Both collectors start here, after viewModel is set, so each emission they see can
        // already reach screenState or closePaywall.
        collectViewState()
        collectViewActions()
        eventTracker.track(TrackedEvent.RestorePurchasesOpened)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val crashlytics = FirebaseCrashlytics.getInstance()
        val logMessage = arrayOfNulls<Any>(1)
        // The offset is a ViewConfiguration value shifted right by 16 plus 127. The decoded text
        // arrives in logMessage[0] and is interned before it is logged.
        decryptString(null, (ViewConfiguration.getFadingEdgeLength() shr 16) + 127, byteArrayOf(), null, logMessage)
        crashlytics.log((logMessage[0] as String).intern())
        val screenName = arrayOfNulls<Any>(1)
        decryptString(null, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, byteArrayOf(), null, screenName)
        ScreenTracker.setCurrentScreen((screenName[0] as String).intern())
    }

    override fun onDetach() {
        super.onDetach()
        val crashlytics = FirebaseCrashlytics.getInstance()
        val logMessage = arrayOfNulls<Any>(1)
        decryptString(null, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127, byteArrayOf(), null, logMessage)
        crashlytics.log((logMessage[0] as String).intern())
        // This sets the current screen to each fragment's tag in turn, so the last fragment in the
        // activity's list wins. With no fragments, the screen is left as it was.
        requireActivity().supportFragmentManager.fragments.forEach {
            ScreenTracker.setCurrentScreen(it.tag)
        }
    }

    private fun setUpGoogleSignInClient() {
        // Requesting the email makes the returned account carry the address that
        // handleSignInResult needs; without it, the flow ends in onEmailIsMissing.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        this.googleSignInClient = GoogleSignIn.getClient(requireContext(), options)
    }

    private fun collectViewState(): Job {
        return lifecycleScope.launch {
            // clearRemoteLibraryVersion.value wraps the flow before it is collected. Each emitted
            // view state replaces screenState.value, which triggers recomposition, and the job is
            // cancelled together with the fragment's lifecycleScope.
            clearRemoteLibraryVersion.value(viewModel.viewState.onEach { screenState.value = it }).collect()
        }
    }

    private fun collectViewActions(): Job {
        return lifecycleScope.launch {
            // Every emitted view action closes the paywall, whatever its value.
            clearRemoteLibraryVersion.value(viewModel.viewAction.onEach { closePaywall() }).collect()
        }
    }

    private fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    private fun closePaywall() {
        // This posts an empty bundle under the close-paywall key, so a listener on
        // parentFragmentManager can react, and then pops this fragment off the stack.
        parentFragmentManager.setFragmentResult("close-paywall", Bundle(0))
        parentFragmentManager.popBackStack()
    }

    private fun startGoogleSignIn() {
        // An account that is already signed in is signed out first, so the new sign-in does not
        // start from the previous account.
        if (GoogleSignIn.getLastSignedInAccount(requireContext()) != null) {
            this.googleSignInClient.signOut()
        }
        this.signInLauncher.launch(this.googleSignInClient.signInIntent, null)
    }

    /**
     * On the missing-email and failure paths this returns whatever the view model call returns,
     * and on success it returns Unit. getResult throws ApiException when sign-in failed, and that
     * status goes to onSignInFailure; any other exception type propagates.
     */
    private fun handleSignInResult(task: Task<GoogleSignInAccount>): Any? {
        return try {
            val result = task.getResult(ApiException::class.java)
            // A null account and an account without an email both lead to onEmailIsMissing.
            val email = result?.email
            if (email == null) {
                return this.viewModel.onEmailIsMissing()
            }
            this.viewModel.onSignInSuccess(email)
            Unit
        } catch (e: ApiException) {
            val status = e.status
            this.viewModel.onSignInFailure(status)
        }
    }

    companion object {
        @JvmField
        val methodNameTable: ByteArray = byteArrayOf()

        @JvmField
        val methodNameShift: Int = 142

        /**
         * initCipher sets these. decodeFromBytes being true selects the byte path in
         * decryptString. When it is false, decodeFromChars picks between the char path and the int
         * path. cipherKey is turned into the subtraction key, and cipherTable, when it is
         * non-null, is remapped before use.
         */
        private var decodeFromChars = false
        private var decodeFromBytes = false
        private var cipherKey = 0
        private var cipherTable: CharArray? = null

        /**
         * The companion initializes on first access, so initCipher has run before any call to
         * decryptString.
         */
        init {
            initCipher()
            SystemClock.elapsedRealtime()
        }

        @JvmStatic
        internal fun initCipher() {
            decodeFromChars = true
            decodeFromBytes = true
            cipherKey = 1219306334
            cipherTable = charArrayOf()
        }

        // Decodes an obfuscated string from one of the given inputs into out[0].
        private fun decryptString(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            // state holds the length and the loop index. The byte loop and the char loop never
            // advance state.index themselves; after each character they pass state to a
            // reflectively loaded method, so those loops end only when that method moves the index
            // forward.
            val state = CipherState()
            var table = cipherTable
            // Each table char goes through a static int-to-char method that is looked up
            // reflectively and cached in ReflectionCache.methods under a fixed key, so loading the
            // class and finding the method happen only on first use.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.methods.get(-213036589)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                KeyEvent.keyCodeFromString("") + 3,
                                Color.red(0).toChar(),
                                1089 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>
                            val first = (-1).toByte()
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decryptMethodName(first, second.toShort(), (second + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-213036589, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause brings back the
                        // original error.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            // keyValue is cipherKey passed through another cached static method, and it is
            // subtracted from the looked-up char in all three paths.
            val keyValue = try {
                val args = arrayOf<Any?>(cipherKey)
                var method: Any? = ReflectionCache.methods.get(-1754715013)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 23,
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        922 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>
                    val first = (-1).toByte()
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptMethodName(first, second.toShort(), second.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1754715013, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte path fills the result from the end of the input backwards: with three
            // bytes, result[0] uses bytes[2] and result[2] uses bytes[0]. Each byte plus offset
            // indexes the table, so if that entry has code 200 and keyValue is 100, the output
            // char has code 100.
            if (decodeFromBytes) {
                val length = bytes!!.size
                state.length = length
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(-1625291487)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.green(0) + 11,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 1141
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1625291487, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int path subtracts offset from each int instead of adding it, and it advances
            // its own index with no reflective call.
            if (!decodeFromChars) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                var next = 0
                while (true) {
                    state.index = next
                    if (state.index >= state.length) {
                        break
                    }
                    result[state.index] =
                        (table!![ints[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                    next = state.index + 1
                }
                out[0] = String(result)
                return
            }
            // The char path uses each input char's code minus offset as the table index, again
            // reading the input in reverse.
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (table!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(-1625291487)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777227,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1141
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1625291487, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes a reflective method name from methodNameTable into out[0].
        private fun decryptMethodName(start: Byte, count: Short, seed: Short, out: Array<Any?>) {
            // The result holds count*3+1 bytes. The first byte is seed+104, and each later byte
            // adds the methodNameTable entry at an index that starts at start+5 and rises by one
            // per byte, so a count of 0 gives one byte and never reads the table.
            var index = start + 4
            var value = seed + 104
            val table: ByteArray? = methodNameTable
            val size = count * 3 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into one
                    // char whose high byte is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value += table!![index]
            }
        }
    }
}
