package com.gallano.comsdk.JoinPlatform;

/**
 * Marks the class that holds a platform's parameters and the user's login state.
 */
public interface IDataManager {
}
