package com.framework.fixer

/**
 * 修复注解
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class Fixer(val value:String)
