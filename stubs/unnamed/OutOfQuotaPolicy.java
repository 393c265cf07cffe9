// Stand-in for WorkManager's OutOfQuotaPolicy (WorkManager is not served): the policy for expedited work out of quota.
package unnamed;

public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
