// Stand-in: WorkManager's WorkSpec (work-runtime is not in the build): the class name of the worker it runs.
package model;

public class WorkSpec {
    public final String workerClassName;

    public WorkSpec(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}
