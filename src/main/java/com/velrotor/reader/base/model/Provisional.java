package com.velrotor.reader.base.model;

/**
 * Legacy provisional model, replaced by {@link ProvisionalKt}.
 */
public class Provisional {
}
