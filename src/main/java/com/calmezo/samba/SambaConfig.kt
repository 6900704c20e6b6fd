package com.calmezo.samba

/**
 * Where clips go: the share's host (with a port where it is not 445), and the account that logs
 * on to it. An empty domain is the client's default.
 */
class SambaConfig(val host: String?, val user: String?, val password: String?, val domain: String?)
