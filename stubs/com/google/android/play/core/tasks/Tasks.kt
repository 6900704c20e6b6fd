// Stand-in for play:core's com.google.android.play.core.tasks (play:core is not served). Its Task
// and OnCompleteListener have the shape of Play services' tasks, which the served review library
// returns, so they are joined to those.
package com.google.android.play.core.tasks

typealias Task<T> = com.google.android.gms.tasks.Task<T>

typealias OnCompleteListener<T> = com.google.android.gms.tasks.OnCompleteListener<T>
