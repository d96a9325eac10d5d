package com.codes.storage;

/**
 * A list of stored items that lasts across app starts.
 */
public class PersistentList {
}
