package com.jaldafen.data.model;

import java.util.List;
import java.util.ListIterator;

import uniquenamedplaceholder.Unused;
