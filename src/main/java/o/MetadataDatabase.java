/*
 * Answers type queries against the CommunicationMessageOuterClass$CommunicationMessage context
 * held by an access$ContinueButton_eopBjH0 state. value() walks outward from a type through its
 * supertypes, each mapped by a policy, until one meets a match test, using the state's deque and
 * set as a worklist bracketed by state.ServiceStartNotAllowedException() and state.TargetApi().
 * ServiceStartNotAllowedException() runs a fixed chain of checks on one type.
 */
package o;

import java.util.ArrayDeque;
import java.util.Set;

public final class MetadataDatabase {
    public static final MetadataDatabase INSTANCE = new MetadataDatabase();

    private MetadataDatabase() {
    }

    public static boolean value(access$ContinueButton_eopBjH0 state, getRightLevel type, access$ContinueButton_eopBjH0.TargetApi policy) {
        clearConnections.SuppressLint(state, "");
        clearConnections.SuppressLint(type, "");
        access$ContinueButton_eopBjH0.TargetApi startPolicy = policy;
        clearConnections.SuppressLint(policy, "");
        CommunicationMessageOuterClass$CommunicationMessage context = state.TypeReference;
        // The match test is context.value(t) true with context.TypeReference(t) false, or
        // context.TypeReference on the type cast to getRightLevelDb; a start type that passes
        // returns true without touching the state.
        if (!((context.value(type) && !context.TypeReference(type)) || context.TypeReference((getRightLevelDb) type))) {
            // Called before the state's pending deque and visited set are read; each return from
            // the walk below is preceded by state.TargetApi().
            state.ServiceStartNotAllowedException();
            ArrayDeque<getRightLevel> pending = state.getArrayClass;
            clearConnections.SuppressLint(pending);
            Set<getRightLevel> visited = state.createSpecializedTypeReference;
            clearConnections.SuppressLint(visited);
            pending.push(type);
            while (!pending.isEmpty()) {
                // Visiting is capped: once the visited set holds 1001 types while work remains, an
                // IllegalStateException lists the start type and every visited type.
                if (visited.size() <= 1000) {
                    getRightLevel current = pending.pop();
                    clearConnections.TargetApi(current, "");
                    // A type already in visited is popped and dropped, so a supertype reached
                    // along two paths is expanded only once.
                    if (visited.add(current)) {
                        access$ContinueButton_eopBjH0.TargetApi currentPolicy;
                        if (context.TypeReference(current)) {
                            currentPolicy = (access$ContinueButton_eopBjH0.TargetApi) ((access$ContinueButton_eopBjH0.TargetApi.value) null).TargetApi;
                        } else {
                            currentPolicy = startPolicy;
                        }
                        // When clearConnections.ServiceStartNotAllowedException matches the chosen
                        // policy against the fixed policy used above, the policy is cleared and
                        // this type's supertypes are not expanded.
                        if (clearConnections.ServiceStartNotAllowedException(currentPolicy, ((access$ContinueButton_eopBjH0.TargetApi.value) null).TargetApi)) {
                            currentPolicy = null;
                        }
                        if (currentPolicy != null) {
                            CommunicationMessageOuterClass$CommunicationMessage stateContext = state.TypeReference;
                            for (getRightLevelDb supertype : stateContext.TypeReference$SpecializedTypeReference(stateContext.hashCode(current))) {
                                getRightLevel next = currentPolicy.TargetApi(state, supertype);
                                if ((context.value(next) && !context.TypeReference(next)) || context.TypeReference((getRightLevelDb) next)) {
                                    state.TargetApi();
                                    return true;
                                }
                                // A mapped supertype that fails the test is appended at the tail,
                                // while the start type went in by push at the head; pop always
                                // takes from the head.
                                pending.add(next);
                            }
                        }
                    }
                } else {
                    StringBuilder stringBuilder = new StringBuilder("Too many supertypes for type: ");
                    stringBuilder.append(type);
                    stringBuilder.append(". Supertypes = ");
                    stringBuilder.append(V8VirtualIterator$$ExternalSyntheticLambda0.TargetApi((Iterable) visited, null, null, null, 0, null, null, 63));
                    throw new IllegalStateException(stringBuilder.toString().toString());
                }
            }
            state.TargetApi();
            return false;
        }
        return true;
    }

    static boolean ServiceStartNotAllowedException(access$ContinueButton_eopBjH0 state, getRightLevel type, CommunicationAudioLevelOuterClass$CommunicationAudioLevelOrBuilder builder) {
        CommunicationMessageOuterClass$CommunicationMessage context = state.TypeReference;
        if (context.getRawType((getRightLevelDb) type)) {
            return true;
        }
        if (context.TypeReference(type)) {
            return false;
        }
        // Checks run in order and the first decisive one wins: getRawType true gives true even
        // where TypeReference would give false, and the getComponentType check only counts when
        // the state's TargetApi flag is set.
        if (state.TargetApi && context.getComponentType(type)) {
            return true;
        }
        return context.ServiceStartNotAllowedException(context.hashCode(type), builder);
    }
}
