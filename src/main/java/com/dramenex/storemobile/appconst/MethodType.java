package com.dramenex.storemobile.appconst;

/**
 * HTTP method of a request made through RetrofitHelper. Every request of the app is a form POST.
 */
public enum MethodType {
    POST
}
