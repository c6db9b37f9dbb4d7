/*
 * Tests for the launch helper and job scopes. Job records the thread it ran on and its receiver,
 * and counts down a latch. launchFromBackground calls launch from a new thread and joins it, so
 * launch has returned before the test checks anything. The cases cover posting to the main looper,
 * IO dispatch, cancellation with its handlers, and an exception escaping launch.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobScopeTest {
    static final class Job implements SuspendBlock {
        final CountDownLatch ran = new CountDownLatch(1);
        /**
         * Both fields are volatile because the block writes them on whichever thread runs it, and
         * the test thread reads them.
         */
        volatile Thread thread;
        volatile Object receiver;

        @Override
        public Object invoke(Object receiver, Resumable continuation) {
            this.receiver = receiver;
            thread = Thread.currentThread();
            ran.countDown();
            return UnitValue.INSTANCE;
        }
    }

    static void launchFromBackground(JobScope scope, Job job) throws InterruptedException {
        Thread thread = new Thread(() -> KtUtils.launch(scope, null, job, 3));
        thread.start();
        thread.join();
    }

    @Test
    public void launchRunsTheBlockOnTheMainLooperWithItsScope() throws Exception {
        Object owner = new Object();
        JobScope scope = KtUtils.lifecycleScope(owner);
        Job job = new Job();
        launchFromBackground(scope, job);
        // Still null before idling: a launch with no context from a background thread posts the
        // block to the main looper instead of running it there.
        assertNull(job.thread);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), job.thread);
        assertSame(scope, job.receiver);
    }

    @Test
    public void ioContextRunsTheBlockOnABackgroundThread() throws Exception {
        Job job = new Job();
        KtUtils.launch(Extensions.getViewModelScope(new Object()), IoDispatcher.IO, job, 2);
        // The latch is awaited with a 5-second bound because the IO dispatcher runs the block on
        // another thread.
        assertTrue(job.ran.await(5, TimeUnit.SECONDS));
        assertNotSame(Looper.getMainLooper().getThread(), job.thread);
    }

    @Test
    public void cancelStopsPendingAndLaterJobsAndRunsHandlersOnce() throws Exception {
        Object owner = new Object();
        JobScope scope = JobScope.of(owner);
        int[] cancelled = {0};
        scope.onCancel(() -> cancelled[0]++);
        Job job = new Job();
        launchFromBackground(scope, job);
        // Two cancels run the handler once. The job launched before the cancel never runs, even
        // after idling, and neither does a launch made afterwards.
        JobScope.cancel(owner);
        JobScope.cancel(owner);
        shadowOf(Looper.getMainLooper()).idle();
        KtUtils.launch(scope, null, job, 3);
        assertNull(job.thread);
        assertFalse(scope.isActive());
        assertEquals(1, cancelled[0]);
        // A handler added to an already cancelled scope runs at once, and of(owner) then hands out
        // a fresh scope.
        scope.onCancel(() -> cancelled[0]++);
        assertEquals(2, cancelled[0]);
        assertNotSame(scope, JobScope.of(owner));
    }

    @Test
    public void aFailingJobThrowsOnItsThread() {
        SuspendBlock failing = (receiver, continuation) -> {
            throw new IllegalStateException();
        };
        // The exception escapes launch on the calling thread, so here the block ran inline rather
        // than being posted.
        assertThrows(IllegalStateException.class, () -> KtUtils.launch(JobScope.of(new Object()), null, failing, 3));
    }
}
