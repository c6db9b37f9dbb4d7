/*
 * A three-state continuation that runs a SuspendBlock once with its scope and then yields the
 * value it is resumed with. State 0 switches to 1 before it invokes the block, so a resume after
 * the block suspends goes to the second branch. State 1 returns the result and switches to 2, and
 * any further resume throws IllegalStateException. Both live branches rethrow a failed result
 * first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuspendingContinuation extends BaseContinuation {
    public int state;
    public final SuspendBlock block;
    public final Resumable scope;

    public SuspendingContinuation(Resumable completion, Continuation context, SuspendBlock block, Resumable scope) {
        super(completion, context);
        this.block = block;
        this.scope = scope;
        KtUtils.stringAt(-1692814115076149L);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.state) {
            case 0:
                this.state = 1;
                // A failure passed in at the first resume is rethrown before the block ever runs.
                ResultUtils.throwOnFailure(result);
                String message = KtUtils.stringAt(-1691512739985461L);
                SuspendBlock block = this.block;
                Intrinsics.checkNotNull(block, message);
                Extensions.checkCallable(block);
                // The block gets this continuation, so it can suspend and later resume here in
                // state 1.
                return block.invoke(this.scope, this);
            case 1:
                this.state = 2;
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(KtUtils.stringAt(-1690073925941301L).toString());
        }
    }
}
