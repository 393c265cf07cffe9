package unnamed;

/**
 * Link from a child job to its parent that can report a child's cancellation cause.
 */
public interface JobParentHandle extends DisposalHandle {
    boolean childCancelled(Throwable cause);

    CoroutineJob getParent();
}
