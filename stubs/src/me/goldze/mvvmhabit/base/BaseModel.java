// Replaces MVVMHabit's me.goldze.mvvmhabit.base.BaseModel (own code, written from the callers).
package me.goldze.mvvmhabit.base;

/**
 * Base class of the repositories.
 */
public class BaseModel {
    public BaseModel() {
    }
}
