/*
 * Stores a CoroutineDispatcher in a DispatcherClient's dispatcher field through a static helper,
 * updating two shared static counters around the assignment.
 */
package app;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherClientMembersInjector {
    private static int flowState = 1;
    private static int flowCounter;

    public static void injectDispatcher(DispatcherClient client, CoroutineDispatcher dispatcher) {
        int current = flowState;
        int common = current & 0xb;
        int either = current ^ 0xb | common;
        // The xor term plus the shifted and term adds common and either, so with flowState 1
        // (common 1, either 11) next is 12.
        int next = (common ^ either) + ((either & common) << 1);
        flowCounter = next % 128;
        client.dispatcher = dispatcher;
        int latest = flowState;
        int shared = latest & 0x2d;
        int sum = shared - ~-(-(latest ^ 0x2d | shared)) - 1;
        flowCounter = sum % 128;
        if (sum % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
