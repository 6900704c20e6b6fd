/*
 * Runs a background thread that discovers network services and resolves them one at a time. The
 * constructor takes a Wi-Fi multicast lock when WifiManager is available, creates an NsdBrowser,
 * registers a QueueingListener and starts the thread, so discovery begins as soon as the object
 * exists. The listener fills the bounded queue, and run() drains it. Each entry goes to handle(),
 * which resolves it through a new ResolveCallback. shutdown() clears the running flag so the loop
 * ends and frees the lock, and releases the browser.
 */
package o;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;

import java.util.concurrent.LinkedBlockingQueue;

public class RemoteDiscoverer extends Thread {
	private final Context context;
	private NsdBrowser manager;
	/**
	 * Package-private so the static accessors can hand it to the listener; bounded at ten pending
	 * services.
	 */
	final LinkedBlockingQueue<NsdServiceInfo> queue;
	/**
	 * Volatile so the worker loop sees a false written by shutdown() on another thread.
	 */
	private volatile Boolean running;
	final Callback callback;
	private WifiManager.MulticastLock multicastLock;
	// Shared counters that pick between the branches below; some of those branches throw.
	static int seed = 1;
	static int step = 0;

	/**
	 * Accessor used by QueueingListener to reach the queue it fills.
	 */
	static LinkedBlockingQueue<NsdServiceInfo> queueOf(RemoteDiscoverer discoverer) {
		int i = seed + 47;
		step = i % 128;
		LinkedBlockingQueue<NsdServiceInfo> result = discoverer.queue;
		if (i % 2 != 0) {
			int i2 = 16 / 0;
		}
		step = (seed + 105) % 128;
		return result;
	}

	/**
	 * Accessor used by the listener and ResolveCallback to deliver events to the owner's Callback.
	 */
	static Callback callbackOf(RemoteDiscoverer discoverer) {
		int i = seed + 33;
		step = i % 128;
		Callback result = discoverer.callback;
		if (i % 2 != 0) {
			((Object) null).hashCode();
		}
		step = (seed + 93) % 128;
		return result;
	}

	public RemoteDiscoverer(Context context, Callback callback) {
		this.queue = new LinkedBlockingQueue<>(10);
		this.running = false;
		this.context = context;
		this.callback = callback;
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if (wifiManager != null) {
			// Android delivers multicast packets to the app only while such a lock is held; it is
			// acquired once here and released once when run() ends.
			WifiManager.MulticastLock lock = wifiManager.createMulticastLock("multicastLock");
			this.multicastLock = lock;
			int i = seed + 79;
			step = i % 128;
			if (i % 2 == 0) {
				lock.setReferenceCounted(true);
				this.multicastLock.acquire();
			} else {
				lock.setReferenceCounted(false);
				this.multicastLock.acquire();
			}
			seed = (step + 113) % 128;
		}
		// Discovery starts before the thread does, so found services may queue up, up to ten,
		// before run() begins polling.
		startManager();
		setName("RemoteDiscoverer");
		start();
		int i2 = step + 15;
		seed = i2 % 128;
		if (i2 % 2 == 0) {
			((Object) null).hashCode();
		}
	}

	@Override
	public void run() {
		this.running = true;
		while (this.running.booleanValue()) {
			// handle() sleeps 500 ms and the loop sleeps another 500 ms, so one service is
			// resolved about every second; ten queued services take roughly ten seconds.
			synchronized (this.queue) {
				NsdServiceInfo info = this.queue.poll();
				if (info != null) {
					handle(info);
				}
			}
			try {
				sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// The lock is released on the worker thread after the loop exits, not in shutdown().
		WifiManager.MulticastLock lock = this.multicastLock;
		if (lock != null) {
			lock.release();
			this.multicastLock = null;
		}
    }

    public final void shutdown() {
		int i = seed + 77;
		step = i % 128;
		stopRunning();
		// The loop may still run for up to about a second after this, until its next check of the
		// flag.
		this.manager.release();
		if (i % 2 != 0) {
			int i2 = 4 / 0;
		}
	}

    private void stopRunning() {
		seed = (step + 89) % 128;
		this.running = false;
		step = (seed + 29) % 128;
	}

	private void startManager() {
		// initialize() runs before discoverServices() is called on the same browser.
		NsdBrowser browser = new NsdBrowser(this.context);
		this.manager = browser;
		browser.initialize();
		QueueingListener listener = new QueueingListener(this);
		int i = seed + 105;
		step = i % 128;
		this.manager.discoverServices(listener);
		if (i % 2 != 0) {
			int i2 = 46 / 0;
		}
	}

	private void handle(NsdServiceInfo serviceInfo) {
		step = (seed + 57) % 128;
		try {
			sleep(500);
			seed = (step + 29) % 128;
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Each resolve gets its own callback holding the original entry, so the results are
		// written back into that object.
		this.manager.resolveService(serviceInfo, new ResolveCallback(this, serviceInfo));
		step = (seed + 69) % 128;
	}

    public interface Callback {
		void onStopDiscoveryFailed(int errorCode);

		void onServiceLost(NsdServiceInfo nsdServiceInfo);

		void onDiscoveryStarted();

		void onServiceResolved(NsdServiceInfo nsdServiceInfo);

		void onResolveFailed(NsdServiceInfo nsdServiceInfo, int errorCode);

		void onDiscoveryStopped();

		void onStartDiscoveryFailed(int errorCode);
	}
}
