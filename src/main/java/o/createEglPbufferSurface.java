/*
 * Declares an indexed accessor contract: many methods take an int index and return a float, int,
 * long, boolean or element, with same-named overloads told apart only by their parameter lists.
 */
package o;

import java.util.List;

public interface createEglPbufferSurface {
    float depth();

    float depth(int i);

    int indexOf(int i);

    List<supportFinishAfterTransition> indexOf();

    boolean isEnabled(int i);

    boolean isReady();

    float mapType();

    newArray mapType(int i);

    float offset();

    supportFinishAfterTransition offset(int i);

    float progress(int i);

    int ratio(int i);

    float ratio();

    int ratio(long j);

    float ratio(int i, boolean z);

    void resolve(FragmentState$1 fragmentState, long j, LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl, usToNonWrappedPts usToNonWrappedPts, onAbandon onabandon, int i);

    newArray resolve(int i);

    long asLong(int i);

    int convertToInt(float noOfBBoxes);

    int getIndex(int totalFeatureN, boolean oE);

    supportFinishAfterTransition getItem(int totalFeatureN);
    int resolve();

    downFrom resolve(int i, int i2);

    float weight(int i);

    float valueAt(int i);

    float getFloat();

    /**
     * Shares four collaborator types and the trailing int with the six-argument resolve, but takes
     * a float instead of the long and adds a FragmentManager$LaunchedFragmentInfo$1.
     */
    void configure(FragmentState$1 fragmentState, FragmentManager$LaunchedFragmentInfo$1 embedMediaAction, float noOfBBoxes, LifecycleCoroutineScopeImpl imageDataDAO, usToNonWrappedPts stringRepo, onAbandon errorConverter, int totalFeatureN);
}
