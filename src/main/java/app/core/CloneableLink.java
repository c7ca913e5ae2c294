package app.core;

/**
 * Interface combining Link with Cloneable, declaring nothing of its own.
 */
public interface CloneableLink extends Cloneable, Link { }
