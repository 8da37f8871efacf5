// Stand-in for Huawei's task type (com.huawei.hmf.tasks.Task): the result of an HMS call.
package com.huawei.hmf.tasks;

public class Task<TResult> {
}
