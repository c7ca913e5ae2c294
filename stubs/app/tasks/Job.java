package app.tasks;

/** Stand-in for Play services' Task: a job with a result. */
public interface Job {

    Object getResult();
}
