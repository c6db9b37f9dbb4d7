package unnamed;

/**
 * One step of a job: resume runs invokeSuspend and hands its value, or its failure, to the
 * completion. A job whose scope was cancelled is not resumed.
 */
public abstract class BaseContinuation implements Resumable {
    public final Resumable completion;
    public final Continuation context;

    public BaseContinuation(Resumable completion, Continuation context) {
        this.completion = completion;
        this.context = context;
    }

    public abstract Object invokeSuspend(Object result);

    public final void resume(Object result) {
        JobScope job = (JobScope) context.get(JobScope.KEY);
        if (job != null && !job.isActive()) {
            return;
        }
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable t) {
            outcome = new FailedResult(t);
        }
        completion.resumeWith(outcome);
    }

    @Override
    public void resumeWith(Object result) {
        resume(result);
    }
}
