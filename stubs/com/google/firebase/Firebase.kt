// Stand-in for the Firebase SDK's Firebase entry object (not served here).
package com.google.firebase

object Firebase
